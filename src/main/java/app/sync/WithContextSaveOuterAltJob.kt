package app.sync

import androidx.room.withTransaction
import app.note.Category
import dao.CategoryDao
import app.notes.query.NoteWriteBlock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).withContextSaveOuterAltJob(input : Category) {
        (repository.categoryDao as CategoryDao).also {
            // This is the same block as withContextSaveJob, with argument 2 instead of 1.
            it.database.withTransaction(NoteWriteBlock(it, input, 2))
        }

    }

/** The job as the Java callers launch it: {@code new WithContextSaveOuterAltJob(viewModel, input, null)}; the third argument is unused. */
class WithContextSaveOuterAltJob(
    private val viewModel: NoteViewModel2,
    private val input: Category,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.withContextSaveOuterAltJob(input)
}
