// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.fv0), not the real
// library: gives empty device signals.
package com.google.android.gms.internal.ads;

public class fv0 implements hv0 {
    @Override
    public ea_2 a() {
        return new ea_2();
    }
}
