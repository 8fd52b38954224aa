package app.sync

import androidx.room.withTransaction
import dao.DatabaseHolder
import app.note.Note
import app.notes.query.NoteWriteTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).withContextSaveOuterJob(input : Note) {
        (repository.notesDao as DatabaseHolder).also {
            // NoteWriteTask's writes share one Room transaction and all roll back on failure.
            it.roomDatabase.withTransaction { NoteWriteTask(it, input, 1).call() }
        }

    }

/** The job as the Java callers launch it: {@code new WithContextSaveOuterJob(viewModel, input, null)}; the third argument is unused. */
class WithContextSaveOuterJob(
    private val viewModel: NoteViewModel2,
    private val input: Note,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.withContextSaveOuterJob(input)
}
