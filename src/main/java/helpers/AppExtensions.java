package helpers;

import androidx.fragment.app.Fragment;

import ga.o_2;

/** The app's extension helpers under the name the Bookmark and Archive lists call: analytics and toasts (those of ga.o_2). */
public final class AppExtensions {

    private AppExtensions() {
    }

    public static void logEvent(String eventName, String eventType, String screenName) {
        o_2.J(eventName, eventType, screenName);
    }

    public static void showToast(Fragment fragment, int kind, String message) {
        o_2.d0(fragment, kind, message);
    }
}
