// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.yb_2), not the real
// library: a visibility timer, start (a) and end (b) while d is set, and a count c read once.
package com.google.android.gms.internal.ads;

public class yb_2 {
    public long a;
    public long b;
    public long c = -1;
    public boolean d;
}
