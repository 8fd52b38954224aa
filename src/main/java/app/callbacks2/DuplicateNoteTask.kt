package app.callbacks2

import app.base.AppContext
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.note.Note
import app.coroutines.Coroutines
import com.bumptech.glide.d_2
import app.sync.NoteViewModel2

/**
 * Inserts the duplicate of the specified note, held in [holder], as a new note through [viewModel],
 * then runs [done] (the screen's duplicate-saved message) on the main thread.
 */
class DuplicateNoteTask(
    private val note: Note,
    private val holder: Ref.ObjectRef<Note>,
    private val viewModel: NoteViewModel2,
    private val done: Function0<*>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Coroutines.log("Original Note => $note")
        // holder.element must hold a Note; it gets the highest id + 1, e.g. ids up to 5 give id 6.
        Coroutines.log("Duplicate Note => ${holder.element}")
        holder.element.noteId = viewModel.repository.maxNoteId + 1
        viewModel.repository.insertNotes(holder.element)
        // Only a note with a nonzero reminderTime is passed to d_2.b.
        if (holder.element.reminderTime != 0L) d_2.b(
            AppContext.getContext(),
            holder.element
        )
        // Runs after the insert has completed.
        Coroutines.runAction(done)
    }

    companion object {
        /** The Bookmark, Reminder and Calendar tabs' duplicate: a copy of [note], saved as NoteActionHandler does. */
        @JvmStatic
        fun start(note: Note, viewModel: NoteViewModel2, done: Function0<*>) {
            val copy = Ref.ObjectRef<Note>()
            copy.element = Note.copy(note)
            Coroutines.launch(DuplicateNoteTask(note, copy, viewModel, done, null))
        }
    }
}
