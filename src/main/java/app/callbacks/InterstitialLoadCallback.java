/*
 * Receives the result of an interstitial ad load and records it in shared static fields. Success
 * stores the ad in SplashActivity.splashAd and failure sets it to null. Both paths set
 * MyApplication.isInterstitialLoading back to false.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.views.activities.SplashActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError nVar) {
        SplashActivity.splashAd = null;
        MyApplication.isInterstitialLoading = false;
        // The numeric error code from LoadAdError is appended to the log line.
        Log.e("interAds", "mInterstitialAd LoadAdError" + nVar.getCode());
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {

        SplashActivity.splashAd = obj;
        MyApplication.isInterstitialLoading = false;
        Log.e("interAds", "mInterstitialAd onAdLoaded");


    }

    public InterstitialLoadCallback(int id) {
    }
}
