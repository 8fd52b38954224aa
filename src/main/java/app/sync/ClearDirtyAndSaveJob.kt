package app.sync

import app.note.Note
import app.notes.query.NoteDao
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).clearDirtyAndSaveJob(input: Note) {
    (repository.notesDao as NoteDao).also {
        // This undoes the trash marking by clearing isTrash before writing back.
        input.isTrash = false
        it.updateNote(input)
    }

}

/** The job as the Java callers launch it: {@code new ClearDirtyAndSaveJob(viewModel, input, null)}; the third argument is unused. */
class ClearDirtyAndSaveJob(
    private val viewModel: NoteViewModel2,
    private val input: Note,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearDirtyAndSaveJob(input)
}
