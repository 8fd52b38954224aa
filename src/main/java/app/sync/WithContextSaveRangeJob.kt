package app.sync

import androidx.room.withTransaction
import dao.CategoryDao
import app.notes.query.NoteRangeWriteBlock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).withContextSaveRangeJob(start : Int, end : Int) {
        (repository.categoryDao as CategoryDao).also {
            // start and end go unchanged to NoteRangeWriteBlock inside a single transaction.
            it.database.withTransaction(NoteRangeWriteBlock(it, start, end))
        }

    }

/** The job as the Java callers launch it: {@code new WithContextSaveRangeJob(viewModel, start, end, null)}; the last argument is unused. */
class WithContextSaveRangeJob(
    private val viewModel: NoteViewModel2,
    private val start: Int,
    private val end: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.withContextSaveRangeJob(start, end)
}
