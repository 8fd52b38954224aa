package extensions;

import android.content.Context;

import app.base.PreferenceStore;
import ga.o_2;

/** The app's prefs and event-log helpers of ga.o_2 under the name LockActivity uses. */
public final class AppExtensions {
    private AppExtensions() {
    }

    public static PreferenceStore getPreferenceStore(Context context) {
        return o_2.z(context);
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }
}
