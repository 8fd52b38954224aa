// Stand-in for Google Mobile Ads' initialisation flags (com.google.android.gms.internal.ads.ji), not the
// real library: a (initialise on the background thread) and b (on the alternate one) both read false.
package com.google.android.gms.internal.ads;

public final class ji {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    private ji() {
    }

    public static final class Flag {
        public Object i() {
            return Boolean.FALSE;
        }
    }
}
