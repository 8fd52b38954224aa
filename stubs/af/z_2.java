// Stand-in for a Google Mobile Ads internal helper (obfuscated af.z_2), not the real library:
// q reads the text stored under a key in the app's default shared preferences (null if none).
package af;

import android.content.Context;
import android.preference.PreferenceManager;

public final class z_2 {
    private z_2() {
    }

    public static String q(Context context, String key) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value instanceof String ? (String) value : null;
    }
}
