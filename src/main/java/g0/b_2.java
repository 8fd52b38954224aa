package g0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat colour reader under its obfuscated name: a is getColor. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
