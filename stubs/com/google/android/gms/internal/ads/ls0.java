// Stand-in for a Google Mobile Ads internal helper (com.google.android.gms.internal.ads.ls0), not the real
// library: X() tells whether the app runs on an emulator; no device is treated as one here.
package com.google.android.gms.internal.ads;

public final class ls0 {
    private ls0() {
    }

    public static boolean X() {
        return false;
    }
}
