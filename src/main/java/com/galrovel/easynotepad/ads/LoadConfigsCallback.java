/*
 * Forwards a loaded native ad to one of four LoadConfigs.Companion layout handlers, chosen by the
 * variant fixed at construction, together with the stored inflater and container.
 */
package com.galrovel.easynotepad.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.xp;

public final class LoadConfigsCallback implements x5.b_2 {
    public final int variant;
    public final LayoutInflater inflater;
    public final FrameLayout layout;

    /**
     * The variant comes last in the arguments although it is the first field.
     */
    public LoadConfigsCallback(LayoutInflater layoutInflater, FrameLayout frameLayout, int i) {
        this.variant = i;
        this.inflater = layoutInflater;
        this.layout = frameLayout;
    }

    @Override // x5.b_2
    public final void b(xp loadedAd) {
        int i = this.variant;
        FrameLayout frameLayout = this.layout;
        LayoutInflater layoutInflater = this.inflater;
        // Variant 0 picks the medium layout, 1 the small one and 2 the small home one; any other
        // value, such as 3 or -1, falls to the big layout.
        switch (i) {
            case 0:
                ((LoadConfigs.Companion) null).onMediumNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
            case 1:
                ((LoadConfigs.Companion) null).onSmallNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
            case 2:
                ((LoadConfigs.Companion) null).onSmallHomeNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
            default:
                ((LoadConfigs.Companion) null).onBigNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
        }
    }
}
