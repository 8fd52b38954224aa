package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;

import app.base.PreferenceStore;
import app.note.Note;
import ga.o_2;

/**
 * Activity-result callback keyed by kind. 25: LockActivity gets the security question screen's
 * result. 29: CalendarFragment's locked note was unlocked, so it opens in the editor. 30: a lock was
 * set up from CalendarFragment's note menu, so the note is locked now.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 25: {
                LockActivity activity = (LockActivity) target;
                boolean ok = result.getResultCode() == -1;
                if (activity.checkBack) {
                    // Forgot flow: a right answer cleared the lock, so a new one is set now;
                    // otherwise the stored lock stays and must be entered as before.
                    if (ok) {
                        activity.openThroughSetting1 = false;
                    } else {
                        PreferenceStore store = new PreferenceStore(activity);
                        activity.checkBack = false;
                        activity.createPass = store.isPinSet();
                        activity.setPinOrPattern = store.isPatternSet();
                    }
                    activity.updateLockViews();
                } else if (ok) {
                    activity.setResult(-1);
                    activity.finish();
                } else {
                    activity.createPass = new PreferenceStore(activity).isPinSet();
                    activity.setPinOrPattern = new PreferenceStore(activity).isPatternSet();
                    activity.updateLockViews();
                }
                return;
            }
            case 29: {
                CalendarFragment fragment = (CalendarFragment) target;
                if (result.getResultCode() == -1) {
                    Intent intent = new Intent(fragment.requireActivity(), EditNoteActivity.class);
                    intent.putExtra("Notes_data", (Note) fragment.notes.get(fragment.reserved));
                    fragment.startActivity(intent);
                }
                return;
            }
            case 30: {
                CalendarFragment fragment = (CalendarFragment) target;
                if (result.getResultCode() == -1) {
                    Note note = (Note) fragment.notes.get(fragment.reserved);
                    note.isLock = true;
                    fragment.viewModel.updateNote(note);
                    o_2.d0(fragment, 1, fragment.getString(R.string.locked));
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ResultCallback kind " + kind);
        }
    }
}
