// Stand-in for Google Mobile Ads' app-open ad (com.google.android.gms.internal.ads.vd_2, the library's
// AppOpenAd), not the real library. No network: b() answers onAdFailedToLoad on the main thread, so no
// vd_2 is ever made. b holds the full-screen callback (E); c() shows the ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdRequest;
import adcore.FullScreenContentCallback;
import adcore.LoadAdError;
import adload.AdLoadCallback;

public abstract class vd_2 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback E;
    }

    public static void b(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback loadCallback) {
        LoadAdError error = new LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NETWORK_ERROR,
                "Stand-in for Google Mobile Ads: no network, no ad loaded", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public abstract void c(Activity activity);
}
