package app.sync

import androidx.room.withTransaction
import app.note.Category
import dao.CategoryDao
import app.notes.query.NoteWriteBlock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).withContextSaveJob(input: Category) {
        (repository.categoryDao as CategoryDao).also {
            // NoteWriteBlock runs in one Room transaction, so its writes commit or roll back
            // together.
            it.database.withTransaction(NoteWriteBlock(it, input, 1))
        }
    }

/** The job as the Java callers launch it: {@code new WithContextSaveJob(viewModel, input, null)}; the third argument is unused. */
class WithContextSaveJob(
    private val viewModel: NoteViewModel2,
    private val input: Category,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.withContextSaveJob(input)
}
