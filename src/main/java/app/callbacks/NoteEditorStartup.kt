package app.callbacks

import android.view.View
import androidx.fragment.app.DialogFragment
import app.coroutines.awaitBlock
import app.datastore.DataStoreTask
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import kotlin.jvm.internal.Ref

// Runs the three steps one after another, each awaited before the next.
suspend fun NoteEditorStartup(activity: EditNoteActivity, dialogRef: Ref.ObjectRef<DialogFragment>, view: View) {
    val callback = EditNoteActionHandler(activity, 0)
    awaitBlock(callback)

    // The same dialogRef goes to this step and to DataStoreTask, so both work with one shared
    // dialog holder.
    val handler = NoteHeaderCapture(dialogRef, view, activity)
    awaitBlock(handler)

    awaitBlock(DataStoreTask(10, dialogRef))
}
