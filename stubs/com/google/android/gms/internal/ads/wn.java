// Stand-in for Google Mobile Ads' mediation adapter provider (com.google.android.gms.internal.ads.wn), not
// the real library: there are no adapters.
package com.google.android.gms.internal.ads;

public class wn {
}
