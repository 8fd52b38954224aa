// Stand-in for an R8-merged class (com.google.android.gms.internal.ads.h1_2), not the real library: as the
// User Messaging Platform's debug settings, E marks a test device and F the debug geography.
package com.google.android.gms.internal.ads;

public class h1_2 {
    public boolean E;
    public int F;

    public h1_2(int kind, int flags) {
    }
}
