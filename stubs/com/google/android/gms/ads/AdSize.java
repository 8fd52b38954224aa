// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize), not the real library.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    /** Set on sizes the app computes for adaptive banners. */
    public boolean isAdaptive;

    public AdSize(int width, int height) {
    }
}
