package com.galrovel.easynotepad.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * This builds one callback per ad layout. The variant chooses the handler: 0 is medium, 1 is small
 * and 2 is small home. Any other value, negative ones included, falls to the big native handler.
 */
public final class LoadConfigsCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int variant;
    public final LayoutInflater inflater;
    public final FrameLayout layout;

    public LoadConfigsCallback(LayoutInflater layoutInflater, FrameLayout frameLayout, int i) {
        this.variant = i;
        this.inflater = layoutInflater;
        this.layout = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        // The fields are copied into locals before the switch, and each branch passes the same
        // inflater, frame and ad on.
        int i = this.variant;
        FrameLayout frameLayout = this.layout;
        LayoutInflater layoutInflater = this.inflater;
        switch (i) {
            case 0:
                LoadConfigs.Companion.onMediumNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
            case 1:
                LoadConfigs.Companion.onSmallNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
            case 2:
                LoadConfigs.Companion.onSmallHomeNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
            default:
                LoadConfigs.Companion.onBigNativeAdLoaded(layoutInflater, frameLayout, loadedAd);
                return;
        }
    }
}
