package app.callbacks2;

import helpers.AppHelpers;
import android.content.Intent;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import app.note.Note;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result callback for ReminderFragment. Mode 0 opens the selected note after an unlock,
 * and any other mode locks the note.
 */
public final class ReminderResultHandler implements ActivityResultCallback {
    // 0: open the selected note after unlocking, otherwise: lock the note
    public final int mode;
    public final ReminderFragment fragment;

    public ReminderResultHandler(ReminderFragment reminderFragment, int i) {
        this.mode = i;
        this.fragment = reminderFragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        ReminderFragment reminderFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ActivityResult result = (ActivityResult) activityResult;
                int defaultPosition = ReminderFragment.DEFAULT_POSITION;
                AppHelpers.checkNotNullParameter(reminderFragment, "this$0");
                AppHelpers.checkNotNullParameter(result, "result");
                // A result code of -1 is Activity.RESULT_OK. A cancelled or any other result does
                // nothing.
                if (result.getResultCode() == -1) {
                    // selectedPosition, set when the note was clicked, must still index
                    // filteredNotes when the result comes back. If the list changed in between, a
                    // different note opens or get throws.
                    Object obj = reminderFragment.filteredNotes.get(reminderFragment.selectedPosition);
                    AppHelpers.checkNotNullExpressionValue(obj, "get(...)");
                    Note note = (Note) obj;
                    Intent intent = new Intent(reminderFragment.requireActivity(), (Class<?>) EditNoteActivity.class);
                    // The whole Note is put in the intent under the key "Notes_data", which
                    // EditNoteActivity reads.
                    intent.putExtra("Notes_data", note);
                    reminderFragment.startActivity(intent);
                    break;
                }
                break;
            default:
                ActivityResult result2 = (ActivityResult) activityResult;
                int defaultPosition2 = ReminderFragment.DEFAULT_POSITION;
                AppHelpers.checkNotNullParameter(reminderFragment, "this$0");
                AppHelpers.checkNotNullParameter(result2, "result");
                // The note is locked only if LockActivity returned RESULT_OK.
                if (result2.getResultCode() == -1) {
                    reminderFragment.lockNote();
                    break;
                }
                break;
        }
    }
}
