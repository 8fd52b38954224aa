/*
 * Watches keyboard inset animations on an activity's window. At the start of each animation it
 * measures the keyboard height and stores it in preferences under pref_keyboard_height, but only
 * while the stored value is 0. It then tells the callback whether the keyboard is about to appear.
 * onProgress leaves the insets untouched.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import app.base.PreferenceStore;
import app.callbacks.CalendarClickHandler;
import app.coroutines.Coroutines;

import com.galrovel.easynotepad.R;

import ga.o_2;

import java.util.List;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import functions.CallBackListener;


public final class KeyboardHeightCallback extends WindowInsetsAnimationCompat.Callback {

    public final Activity activity;
    public final CallBackListener callback;

    public KeyboardHeightCallback(Activity activity) {
        // Dispatch mode 1 is DISPATCH_MODE_CONTINUE_ON_SUBTREE, so child views still receive the
        // animation callbacks.
        super(1);
        CalendarClickHandler calendarClickHandler = CalendarClickHandler.DELAYED_OPEN_ADS;
        this.activity = activity;
        // The callback is always CalendarClickHandler.DELAYED_OPEN_ADS; callers choose only the
        // activity.
        this.callback = calendarClickHandler;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        final Activity context = activity;
        // Get Height
        View decorView = context.getWindow().getDecorView();
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(decorView);
        // Root insets are null while the decor view is not attached, and then both the measurement
        // and the report below are skipped.
        if (windowInsets != null) {
            WindowInsetsCompat windowInsetsCompat = windowInsets;
            windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime());
            // Checking if Keyboard Height is Zero
            PreferenceStore prefStore = o_2.z(context);
            // Once a non-zero height is stored this branch never runs again, so the height is
            // measured at most once per stored preference.
            if (prefStore.prefs.getInt("pref_keyboard_height", 0) == 0) {
                // when zero
                int keyboardHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                int navigationBarHeight = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                // verifying if keyboard height has some measure
                if (keyboardHeight > 150) {
                    PreferenceStore prefStore1 = o_2.z(
                            context);
                    prefStore1.prefs.edit()
                            .putInt("pref_keyboard_height", keyboardHeight - navigationBarHeight).apply();
                    Coroutines.log(
                            "Keyboard Measured Height ===================> " +
                                    o_2.z(context).prefs.getInt("pref_keyboard_height", 0));
                } else {
                    PreferenceStore prefStore2 = o_2.z(
                            context);
                    // Otherwise the default dimension is stored, and because it is non-zero it
                    // also stops later measurements.
                    prefStore2.prefs.edit()
                            .putInt("pref_keyboard_height", context.getResources()
                                    .getDimensionPixelSize(R.dimen.default_PREF_KEYBOARD_HEIGHT)).apply();
                    Coroutines.log("Keyboard Default Height ===================> " +
                            o_2.z(context).prefs.getInt("pref_keyboard_height", 0));
                    context.getResources().getDimensionPixelSize(R.dimen.default_PREF_KEYBOARD_HEIGHT);
                }
            }
        }

        // Get Status
        final Activity activity1 = activity;
        WindowInsetsCompat windowInsets2 = ViewCompat.getRootWindowInsets(activity1.getWindow().getDecorView());
        if (windowInsets2 == null) {
            return;
        }
        // the insets still show the state from before the animation
        final boolean keyboardVisible = windowInsets2.isVisible(WindowInsetsCompat.Type.ime());
        Coroutines.log("<=============== onPrepare ===============>");
        // If the keyboard was visible before the animation it is now closing, so the callback gets
        // FALSE; if it was hidden, it is opening and gets TRUE.
        if (keyboardVisible) {
            Coroutines.log("Keyboard Gone ======>");
            this.callback.invoke(Boolean.FALSE);
        } else {
            Coroutines.log("Keyboard Visible ======>");
            this.callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        o_2.i(insets, "insets");
        o_2.i(runningAnimations, "runningAnimations");
        // Insets pass through unchanged, and all the work happens in onPrepare.
        return insets;
    }
}
