/*
 * Wraps ContextCompat.checkSelfPermission in a static helper; the private constructor means the
 * class is never instantiated.
 */
package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission outline: ContextCompat.checkSelfPermission (0 granted). */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * Returns ContextCompat's result unchanged: 0 when the permission is granted.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
