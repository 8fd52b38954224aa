/*
 * Receives the result of a request started by loadAd and writes the loaded ad and the loading flag
 * back into the manager.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.vd_2;
import com.galrovel.easynotepad.MyApplication;

import adcore.LoadAdError;
import adload.AdLoadCallback;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback {

    public final AppOpenAdManager manager;
    public final MyApplication application;
    /**
     * Copied from loadAd's z, the same flag that made loadAd pass an empty string instead of the
     * unit id.
     */
    public final boolean noRetry;
    public final Context context;

    public AppOpenLoadCallback(AppOpenAdManager manager, MyApplication application, boolean z, Context context) {
        super(3);
        this.manager = manager;
        this.application = application;
        this.noRetry = z;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager manager = this.manager;
        // isLoading must be cleared before retrying, because loadAd returns at once while it is
        // set. With noRetry false, the first failure calls loadAd with z true. That request's
        // callback has noRetry true, so at most one retry follows a failure.
        manager.isLoading = false;
        MyApplication myApplication = this.application;
        Log.d(myApplication.TAG, "onAdFailedToLoad: " + loadAdError.message);
        if (!this.noRetry) {
            manager.loadAd(this.context, true);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        vd_2 ad = (vd_2) obj;
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.isLoading = false;
        new Date().getTime();
        Log.d(this.application.TAG, "loadAd onAdLoaded.");
    }
}
