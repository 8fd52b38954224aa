package app.callbacks

import android.view.View
import app.coroutines.Coroutines.runAction as awaitBlock
import app.datastore.DataStoreTask
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import app.collections2.s_2

// Runs the three steps one after another, each awaited before the next.
suspend fun NoteEditorStartup(activity: EditNoteActivity, dialogRef: s_2, view: View) {
    val callback = EditNoteActionHandler(activity, 0)
    awaitBlock(callback)

    // The same dialogRef goes to this step and to DataStoreTask, so both work with one shared
    // dialog holder.
    val handler = NoteHeaderCapture(dialogRef, view, activity)
    awaitBlock(handler)

    awaitBlock(DataStoreTask(10, dialogRef))
}
