// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.ea_2), not the real
// library: device signals, all empty here (no ad id, no network).
package com.google.android.gms.internal.ads;

public class ea_2 {
    public String w0() {
        return "";
    }

    public int l0() {
        return 0;
    }

    public boolean i0() {
        return false;
    }

    public String x0() {
        return "";
    }
}
