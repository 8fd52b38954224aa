package extensions;

import android.content.Context;
import app.base.PreferenceStore;
import ga.o_2;

/** LockActivity's name for the R8-merged holder app.util.AppUtils (prefs and event log of ga.o_2). */
public final class AppExtensions extends app.util.AppUtils {
    private AppExtensions() {
    }

    public static PreferenceStore getPreferenceStore(Context context) {
        return o_2.z(context);
    }
}
