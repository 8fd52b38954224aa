package app.share

import app.note.Category
import dao.CategoryDao
import dao.CategoryWriteTask

/** Saves the categories' order: each one's orderNum (categoryId) becomes its position in the list. */
class ShareListBlock(
    private val dao: CategoryDao,
    private val list: ArrayList<Category>
) : suspend () -> Unit {
    override suspend fun invoke() {
        list.forEachIndexed { position, category ->
            category.categoryId = position
            CategoryWriteTask(dao, category, 2).call()
        }
    }
}
