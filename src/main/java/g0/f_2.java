package g0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat under its obfuscated name: the field a is the lock its resource
 * readers share (the compiled code reads it before a colour or drawable and does nothing else
 * with it); the method a is checkSelfPermission.
 */
public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
