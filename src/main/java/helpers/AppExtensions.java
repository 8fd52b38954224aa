package helpers;

import androidx.fragment.app.Fragment;
import app.base.PreferenceStore;
import ga.o_2;

/** The Bookmark and Archive lists' name for the R8-merged holder app.util.AppUtils (prefs, toast and event log of ga.o_2). */
public final class AppExtensions extends app.util.AppUtils {
    private AppExtensions() {
    }

    public static PreferenceStore getPrefs(Fragment fragment) {
        return o_2.A(fragment);
    }
}
