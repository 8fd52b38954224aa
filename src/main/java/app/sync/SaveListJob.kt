package app.sync

import androidx.room.withTransaction
import app.note.Category
import dao.CategoryDao
import app.share.ShareListBlock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).saveListJob(list: ArrayList<Category>) {
    (repository.categoryDao as CategoryDao).also {
        // The whole list is written in one transaction, so a failure rolls back every item.
        it.database.withTransaction(ShareListBlock(it, list))
    }



}

/** The job as the Java callers launch it: {@code new SaveListJob(viewModel, input, null)}; the third argument is unused. */
class SaveListJob(
    private val viewModel: NoteViewModel2,
    private val input: ArrayList<Category>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveListJob(input)
}
