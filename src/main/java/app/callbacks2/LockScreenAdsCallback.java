/*
 * CalendarItemClickHandler passes this to LoadConfigs.showinterads for locked notes. Its
 * adscallback builds an Intent for LockActivity and hands it to the fragment's resultLauncher.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;
import ga.o_2;

public final class LockScreenAdsCallback implements LoadConfigs.AdsCallback {
    public final CalendarFragment fragment;

    public LockScreenAdsCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void adscallback() {
        CalendarFragment calendarFragment = fragment;
        f.e_2 launcher = calendarFragment.resultLauncher;
        // A null resultLauncher ends in throw null; no note is read here, so the tapped note is
        // known only by the position kept in fragment.reserved.
        if (launcher != null) {
            FragmentActivity activity = calendarFragment.M();
            Intent lockintent = new Intent(activity, LockActivity.class);
            launcher.a(lockintent);
        } else {
            o_2.h0("lockScreenActivityResultLauncher");
            throw null;
        }
    }
}
