/*
 * Receives the result of a request started by loadAdWithCallback. It stores a loaded ad in the
 * manager and reports the outcome to the caller's listener as a Boolean.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.vd_2;
import com.galrovel.easynotepad.MyApplication;

import adcore.LoadAdError;
import adload.AdLoadCallback;

import functions.CallBackListener;

import java.util.Date;

public final class SplashLoadCallback extends AdLoadCallback {

    public final AppOpenAdManager manager;
    public final MyApplication application;
    public final CallBackListener callbackListener;
    public final boolean noRetry;
    public final Context context;

    public SplashLoadCallback(AppOpenAdManager manager, MyApplication application, CallBackListener callBackListener, boolean z, Context context) {
        super(3);
        this.manager = manager;
        this.application = application;
        this.callbackListener = callBackListener;
        this.noRetry = z;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager manager = this.manager;
        // Cleared first because loadAdWithCallback would otherwise see isLoading and answer false
        // at once instead of retrying.
        manager.isLoading = false;
        StringBuilder sb = new StringBuilder("OpenAds onAdFailedToLoad: ");
        MyApplication myApplication = this.application;
        sb.append(loadAdError.message);
        Log.d(myApplication.TAG, sb.toString());
        CallBackListener callBackListener = this.callbackListener;
        // Trace with noRetry false: the first failure starts loadAdWithCallback with z true and
        // the same listener, without reporting anything. That request's callback has noRetry true,
        // so its failure reports FALSE. The listener therefore hears one FALSE after two failed
        // requests, or TRUE from whichever load succeeds.
        if (!this.noRetry) {
            manager.loadAdWithCallback(this.context, true, callBackListener);
        } else {
            callBackListener.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        vd_2 ad = (vd_2) obj;
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.isLoading = false;
        Log.d(this.application.TAG, "splashLoadAd onAdLoaded.");
        new Date().getTime();
        this.callbackListener.invoke(Boolean.TRUE);
    }
}
