package app.consent;

import android.content.Context;

/**
 * Whether the after-call screen is to be shown: the Settings switch ("Prefs" postCallScreen, turned on
 * when the phone permission is granted).
 */
public final class AdConsent {

    private AdConsent() {
    }

    public static boolean isAllowed(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("postCallScreen", false);
    }
}
