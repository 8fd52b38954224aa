package app.sync

import app.note.Note
import app.notes.query.NoteDao
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel).markDirtyAndSaveJob(input: Note) {
        (repository.notesDao as NoteDao).also {
            // isTrash is set before the write, so the stored row is trashed.
            input.isTrash = true
            it.updateNote(input)
        }

    }

/** The job as the Java callers launch it: {@code new MarkDirtyAndSaveJob(viewModel, input, null)}; the third argument is unused. */
class MarkDirtyAndSaveJob(
    private val viewModel: NoteViewModel,
    private val input: Note,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.markDirtyAndSaveJob(input)
}
