/*
 * Runs after NoteItemClickAction shows an interstitial for a locked note, then opens LockActivity
 * through the NoteFragment's resultLauncher.
 */
package app.callbacks2;

import android.content.Intent;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.fragments.NoteFragment;

public final class NoteAdCallback implements LoadConfigs.AdsCallback {
    public final NoteFragment fragment;

    public NoteAdCallback(NoteFragment f) {
        fragment = f;
    }

    @Override
    public final void adscallback() {
        NoteFragment noteFragment = fragment;
        f.e_2 launcher = noteFragment.resultLauncher;
        // A null launcher is handed to h0 and then thrown on, so the launch is never attempted.
        if (launcher == null) {
            ga.o_2.h0("lockScreenActivityResultLauncher");
            throw null;
        }
        launcher.a(new Intent(noteFragment.M(), LockActivity.class));
    }
}
