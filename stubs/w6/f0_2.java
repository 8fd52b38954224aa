// Stand-in for the User Messaging Platform's main-thread helper (obfuscated w6.f0_2), not the real
// library: a is the main-thread handler; a() checks that the caller is on the main thread.
package w6;

import android.os.Handler;
import android.os.Looper;

public final class f0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private f0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
