// Stand-in for androidx.core's ActivityOptionsCompat API 21 helper (obfuscated f0.h_2), not the
// real library: the scene transition options for the shared elements.
package f0;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public final class h_2 {
    public static ActivityOptions b(Activity activity, Pair<View, String>[] sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }
}
