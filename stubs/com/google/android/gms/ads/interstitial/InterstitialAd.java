// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd), not the real library.
// No network: load answers onAdFailedToLoad on the main thread, so no InterstitialAd is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR,
                "Stand-in for Google Mobile Ads: no network, no ad loaded", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
