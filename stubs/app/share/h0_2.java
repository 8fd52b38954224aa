// Stand-in for Google Mobile Ads' main-thread handler class (obfuscated h0_2), not the real
// library.
package app.share;

import android.os.Handler;
import android.os.Looper;

public final class h0_2 extends Handler {
    public h0_2(Looper looper) {
        super(looper);
    }
}
