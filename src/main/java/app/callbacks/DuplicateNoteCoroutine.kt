/*
 * Suspending block that saves a prepared copy of a note under a new id, passes the copy to d_2.b
 * when its reminder time is nonzero, and then runs DataStoreTask 8 for the archive activity.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope

import app.base.BaseActivity
import app.coroutines.Coroutines
import app.datastore.DataStoreTask
import app.note.Note
import com.galrovel.easynotepad.views.activities.ArchiveActivity
import kotlin.jvm.internal.Ref

class DuplicateNoteCoroutine(
    private val originalNote: Note,
    private val duplicateHolder: Ref.ObjectRef<Note>,
    private val activity: ArchiveActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Coroutines.log("Original Note => $originalNote")
        Coroutines.log("Duplicate Note => ${duplicateHolder.element}")

        val duplicateNote = duplicateHolder.element as Note
        // The new id is one above the repository's current maximum, so a maximum of 41 gives the
        // copy id 42.
        duplicateNote.noteId = activity.viewModel.repository.maxNoteId + 1
        activity.viewModel.repository.insertNotes(duplicateHolder.element as Note)

        if (duplicateNote.reminderTime != 0L) {
            com.bumptech.glide.d_2.b(
                BaseActivity.mContext!!,
                duplicateHolder.element as Note
            )
        }

        Coroutines.runAction(DataStoreTask(8, activity))
    }
}
