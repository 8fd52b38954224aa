package app.callbacks2

import app.base.AppContext
import app.collections2.DialogHolder
import app.note.Note
import app.coroutines.Coroutines
import com.bumptech.glide.d_2
import com.galrovel.easynotepad.views.fragments.NoteFragment

/**
 * Inserts the duplicate of the specified note, held in [holder], as a new note.
 */
class DuplicateNoteTask(
    private val note: Note,
    private val holder: DialogHolder,
    private val fragment: NoteFragment
) {
    suspend operator fun invoke() {
        Coroutines.log("Original Note => $note")
        // holder.value must hold a Note; it gets id count + 1, e.g. 5 stored notes give id 6.
        Coroutines.log("Duplicate Note => ${holder.value}")
        (holder.value as Note).noteId = fragment.viewModel.repository.count() + 1
        fragment.viewModel.repository.insert(holder.value as Note)
        // Only a note with a nonzero reminderTime is passed to d_2.b.
        if ((holder.value as Note).reminderTime != 0L) d_2.b(
            AppContext.context,
            holder.value as Note
        )
        // Runs after the insert has completed.
        Coroutines.runAction(NoteFragmentAction(fragment, 2))
    }
}
