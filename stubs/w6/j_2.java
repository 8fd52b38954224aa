// Stand-in for the User Messaging Platform's ConsentForm (obfuscated w6.j_2), not the real library: with
// no network it never loads (b reports error code 3) and showing it (a) dismisses at once.
package w6;

import android.app.Activity;

import p8.a_2;

public class j_2 {
    public void b(m_2 onLoaded, p3.c_2 onFailed) {
        f0_2.a.post(() -> onFailed.m(new y0_2(3, "No available form can be built.").a()));
    }

    public void a(Activity activity, a_2 onDismissed) {
        f0_2.a.post(() -> onDismissed.a(null));
    }
}
