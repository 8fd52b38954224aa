// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.ob_2), not the real
// library: whether the user is a parent/unknown (a); false here.
package com.google.android.gms.internal.ads;

public class ob_2 {
    public boolean a;
}
