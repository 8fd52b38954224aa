package app.notes.query

import dao.CategoryDao

/** Moves every note of category fromId to category toId. */
class NoteRangeWriteBlock(
    private val dao: CategoryDao,
    private val fromId: Int,
    private val toId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.moveNotes(fromId, toId)
    }
}
