/*
 * Saves a new note by giving it an id one above the repository's highest id and inserting it. When
 * a reminder time is set, it passes the note to d_2.b, then runs handler mode 2.
 */
package app.callbacks

import app.coroutines.Coroutines
import app.note.Note
import com.bumptech.glide.d_2
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import kotlin.jvm.internal.Ref

class SaveNoteCoroutine(
    private val noteRef: Ref.ObjectRef<Note>,
    private val activity: EditNoteActivity
) {
    suspend operator fun invoke() {
        // If maxNoteId is 41, the note is inserted with id 42.
        noteRef.element.noteId = activity.viewModel.repository.maxNoteId + 1
        activity.viewModel.repository.insertNotes(noteRef.element)
        if (noteRef.element.reminderTime != 0L) {
            d_2.b(activity, noteRef.element)
        }
        Coroutines.runAction(EditNoteActionHandler(activity, 2))
    }
}
