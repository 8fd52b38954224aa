package app.callbacks2;

import android.content.Intent;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

// Runs after the interstitial ad shown for a locked note in the reminders list
// and launches LockActivity so the user can unlock it.
public final class ReminderLockCallback implements LoadConfigs.AdsCallback {
    public final ReminderFragment fragment;

    public ReminderLockCallback(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    /**
     * The launch goes through requestLauncher, not startActivity; BookMarkLockCallback does the
     * same with firstLauncher.
     */
    @Override
    public final void adscallback() {
        ReminderFragment reminderFragment = this.fragment;
        reminderFragment.requestLauncher.a(new Intent(reminderFragment.M(), (Class<?>) LockActivity.class));
    }
}
