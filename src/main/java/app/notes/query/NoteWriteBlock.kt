package app.notes.query

import app.note.Category
import dao.CategoryDao
import dao.CategoryWriteTask

/** Kind 1 deletes the category, kind 2 writes its name and order back (see CategoryWriteTask). */
class NoteWriteBlock(
    private val dao: CategoryDao,
    private val category: Category,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        CategoryWriteTask(dao, category, kind).call()
    }
}
