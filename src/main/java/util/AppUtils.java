package util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The app's colour helper under the name the list adapter calls: a colour resource read through ContextCompat. */
public final class AppUtils {

    private AppUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
