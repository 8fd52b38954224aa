// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.x_2), not the real
// library: counters of the current and previous sessions (b to i), all 0 here.
package com.google.android.gms.internal.ads;

public class x_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
