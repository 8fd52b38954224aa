package helpers;

import androidx.fragment.app.Fragment;

import app.base.PreferenceStore;
import ga.o_2;

/** The app's prefs, toast and event-log helpers of ga.o_2 under the name some fragments use. */
public final class AppExtensions {
    private AppExtensions() {
    }

    public static PreferenceStore getPrefs(Fragment fragment) {
        return o_2.A(fragment);
    }

    public static void showToast(Fragment fragment, int kind, String message) {
        o_2.d0(fragment, kind, message);
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }
}
