/*
 * Only onComplete does work; the other listener methods are empty. It converts the dots to a
 * string with PatternLockUtils and branches on LockActivity's shared fields setPinOrPattern,
 * openThroughSetting1, curentMethod and methodChanged. Between draws it posts LockStateRunnable
 * steps on the main looper after 30 ms to reset the prompt.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;

import java.util.List;

import app.base.PreferenceStore;

/**
 * Pattern listener of LockActivity: a drawn pattern is checked against pref_pattern, or set and
 * confirmed, the way PinTextWatcher handles a PIN.
 */
public final class LockActivityHolder implements PatternLockViewListener {

    public final LockActivity activity;

    public LockActivityHolder(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        LockActivity activity = this.activity;
        String drawn = PatternLockUtils.patternToString(activity.getBinding().patterLockView, pattern);
        PreferenceStore store = new PreferenceStore(activity);
        // Verification runs when setPinOrPattern is set and either the screen was not opened from
        // settings or curentMethod is -1; otherwise the draw belongs to creating a new pattern.
        if (activity.setPinOrPattern && (!activity.openThroughSetting1 || activity.curentMethod == -1)) {
            if (drawn.equals(store.prefs.getString("pref_pattern", ""))) {
                int mode = activity.methodChanged;
                // After a match, methodChanged 1 or 2 clears the flags and calls onPinVerified.
                // From settings, LockStateRunnable 5 resets curentMethod to 0 so the next draw
                // starts a new pattern.
                if (mode == 1 || mode == 2) {
                    activity.createPass = false;
                    activity.openThroughSetting1 = false;
                    activity.setPinOrPattern = false;
                    activity.onPinVerified();
                } else if (activity.openThroughSetting1) {
                    new Handler(Looper.getMainLooper()).postDelayed(new LockStateRunnable(activity, 5), 30L);
                } else {
                    activity.saveAndExit();
                }
            } else {
                activity.showError(activity.getString(R.string.wrong_pattern));
            }
        } else if (activity.curentMethod == 0) {
            activity.pas = drawn;
            activity.curentMethod = 1;
            new Handler(Looper.getMainLooper()).postDelayed(new LockStateRunnable(activity, 4), 30L);
        } else if (activity.pas.equals(drawn)) {
            store.setPattern(drawn);
            activity.saveAndExit();
        } else {
            activity.showError(activity.getString(R.string.pattern_not_match));
        }
    }
}
