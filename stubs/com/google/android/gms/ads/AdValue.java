// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdValue), not the real library.
// The value a paid event reports; no ad is ever paid for here, so none is made.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
