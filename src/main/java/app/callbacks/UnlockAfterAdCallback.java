/*
 * Runs after the ad step for a locked trash note and starts LockActivity through the activity's
 * lock-screen result launcher.
 */
package app.callbacks;

import android.content.Intent;

import app.base.BaseActivity;
import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.activities.TrashActivity;

public final class UnlockAfterAdCallback implements LoadConfigs.AdsCallback {

    public final TrashActivity activity;

    public UnlockAfterAdCallback(TrashActivity trashActivity) {
        this.activity = trashActivity;
    }

    @Override // com.galrovel.easynotepad.ads.LoadConfigs.AdsCallback
    public final void adscallback() {
        BaseActivity baseActivity = this.activity;
        // Any exception from getting the launcher or launching is caught and ignored, so the tap
        // then has no visible effect.
        try {
            baseActivity.getLockScreenActivityResultLauncher().launch(new Intent(baseActivity, LockActivity.class));
        } catch (Exception unused) {
        }
    }
}
