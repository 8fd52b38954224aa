package app.callbacks

import androidx.fragment.app.DialogFragment
import callbacks.EditorCallback
import com.bumptech.glide.d_2
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import kotlin.jvm.internal.Ref

/**
 * Runs when the editor's reminder sheet closes. A note already saved gets its alarm armed for the
 * time just set (a new note is armed when it is first saved); the sheet is let go.
 */
class ReminderDismissListener(
    private val activity: EditNoteActivity,
    private val dialogHolder: Ref.ObjectRef<DialogFragment>
) : EditorCallback {

    override fun onDialogDismissed() {
        // The sheet closes before its save writes the note's reminder fields: read them after.
        activity.window.decorView.post {
            val note = activity.viewModel.note
            if (!activity.isNewNote && note.isReminder && note.reminderTime != 0L) {
                d_2.b(activity, note)
            }
        }
        dialogHolder.element = null
    }
}
