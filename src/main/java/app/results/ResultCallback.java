package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.galrovel.easynotepad.views.activities.LockActivity;

import app.base.PreferenceStore;

/**
 * Activity-result callback keyed by kind. 25: LockActivity gets the security question screen's
 * result.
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
            default:
                throw new IllegalArgumentException("ResultCallback kind " + kind);
        }
    }
}
