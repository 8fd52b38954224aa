/*
 * Static pass-through that resolves a colour resource id to a packed ARGB int for the given
 * context.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour look-up outline: ContextCompat.getColor. */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
