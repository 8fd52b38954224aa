// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.bv0), not the real
// library: the SDK version (a), whether the quick signals task runs (b) and the services version (c).
package com.google.android.gms.internal.ads;

public class bv0 {
    public String a = "";
    public boolean b;
    public String c = "";
}
