/*
 * Opens the lock screen for a locked archived note once LoadConfigs calls back: ArchiveItemClick
 * passes an instance to showinterads, and adscallback starts LockActivity through the activity's
 * result launcher.
 */
package app.callbacks;

import android.content.Intent;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.ArchiveActivity;
import com.galrovel.easynotepad.views.activities.LockActivity;

public final class ArchiveAdsCallback implements LoadConfigs.AdsCallback {

    public final ArchiveActivity archiveActivity;

    public ArchiveAdsCallback(ArchiveActivity archiveActivity) {

        this.archiveActivity = archiveActivity;
    }

    @Override
    public final void adscallback() {
        ArchiveActivity archiveActivity = this.archiveActivity;
        // Any exception from building or launching the intent is swallowed, so a failed launch
        // leaves the user on the archive screen with no message.
        try {
            Intent intent = new Intent(archiveActivity, LockActivity.class);
            archiveActivity.getLockScreenActivityResultLauncher().launch(intent);
        } catch (Exception unused) {
        }
    }

}
