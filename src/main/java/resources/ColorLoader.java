package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name the list adapter calls it by. */
public final class ColorLoader {

    private ColorLoader() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
