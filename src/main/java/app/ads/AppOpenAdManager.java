/*
 * Loads and shows one app-open ad for the application. loadAd and loadAdWithCallback start a
 * request only when none is in flight and no ad is held, and each passes a load callback that
 * stores the result in appOpenAd and clears isLoading. showAdIfAvailable reads that ad and flags
 * shared through MyApplication statics, installs a full-screen callback and posts the show after a
 * short delay. When the ad is dismissed or fails to show, that callback clears the ad and calls
 * loadAd again, so a used ad is followed by a new request.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.vd_2;
import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.ads.AdsPreferences;

import adcore.AdRequest;
import adcore.AdRequestBuilder;

import functions.CallBackListener;

import intrinsics.Intrinsics;

import app.tasks.DispatchRunnable;

public final class AppOpenAdManager {
    public final MyApplication application;
    /**
     * Set just before a show is posted and cleared by AppOpenFullScreenCallback on dismissal or
     * show failure; while it is true, showAdIfAvailable only logs.
     */
    public boolean isShowingAd;
    /**
     * True from the start of a request until a load callback reports success or failure; both load
     * methods refuse to start a second request while it is set.
     */
    public boolean isLoading;
    public String adUnitId;
    /**
     * The held ad, or null; set by the load callbacks and cleared when the ad is dismissed or
     * fails to show.
     */
    public vd_2 appOpenAd;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.adUnitId = "";
    }

    /**
     * Starts a request only when both ads and open ads are enabled in freshly read preferences.
     * With z false the unit id from resources is passed; with z true an empty string is passed
     * instead. z also becomes the callback's noRetry flag.
     */
    public final void loadAd(Context context, boolean z) {
        Intrinsics.requireNonNullParameter(context, "context");
        if (!this.isLoading && this.appOpenAd == null) {
            // A new AdsPreferences is built on every call and published to the static
            // MyApplication.adsPreferences, replacing whatever was held there.
            AdsPreferences newPreferences = new AdsPreferences(context);
            MyApplication.adsPreferences = newPreferences;
            if (newPreferences.isAdsOn()) {
                AdsPreferences appPreference = MyApplication.adsPreferences;
                if (appPreference == null) {
                    Intrinsics.throwUninitialized("preferences");
                    throw null;
                }
                if (appPreference.isOpenAdsOn()) {
                    String string = context.getString(R.string.appopen_ads);
                    Intrinsics.requireNonNullValue(string, "getString(...)");
                    this.adUnitId = string;
                    // Set before the request so that a second loadAd call made before a callback
                    // arrives returns without requesting again.
                    this.isLoading = true;
                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                    AdRequest adRequest = new AdRequest(adRequestBuilder);
                    vd_2.b(context, z ? "" : this.adUnitId, adRequest, new AppOpenLoadCallback(this, this.application, z, context));
                }
            }
        }
    }

    public final void showAdIfAvailable(Activity activity, AdShowCallback adShowCallback) {
        MyApplication application = this.application;
        StringBuilder sb = new StringBuilder(" isShowOpenAds-->>> ");
        sb.append(this.isShowingAd);
        sb.append(" isShowOpenAds-->> ");
        sb.append(MyApplication.isShowOpenAds);
        sb.append(" isAdAvailable-->> ");
        sb.append(this.appOpenAd != null);
        Log.d(application.TAG, sb.toString());
        // There are three cases. If an ad is already showing, the method only logs. If open ads
        // are disabled in MyApplication, it does nothing. Otherwise it shows the held ad, or, when
        // no ad is held, tells the listener at once and starts a new load.
        if (this.isShowingAd) {
            Log.d(application.TAG, "The app open ad is already showing.");
        } else if (MyApplication.isShowOpenAds) {
            String str = application.TAG;
            if (this.appOpenAd != null) {
                Log.d(str, "Will show ad.");
                vd_2 openAd = this.appOpenAd;
                if (openAd != null) {
                    // Assigned before the interstitial check, so it is replaced on every call that
                    // finds an ad, including a call that then returns without showing.
                    openAd.b.E = new AppOpenFullScreenCallback(this, application, adShowCallback, activity);
                }
                // While an interstitial is showing the ad is kept for later and the listener is
                // not called.
                if (!MyApplication.isInterstitialShowing) {
                    // Set before posting so that any call arriving during the 200 ms delay takes
                    // the already-showing branch instead of scheduling a second show.
                    this.isShowingAd = true;
                    Looper myLooper = Looper.myLooper();
                    // Looper.myLooper is null on a thread without a looper, so this must run on a
                    // looper thread such as the main thread.
                    Intrinsics.requireNonNull(myLooper);
                    new Handler(myLooper).postDelayed(new DispatchRunnable(this, 16, activity), 200);
                    return;
                }
                return;
            }
            Log.d(str, "The app open ad is not ready yet.");
            // The listener learns at once that nothing was shown, and loadAd with z false starts a
            // request using the resource unit id, ready for a later call.
            adShowCallback.onFinished();
            loadAd(activity, false);
        }
    }

    /**
     * Unlike loadAd, this skips the AdsPreferences checks and reports to a listener instead.
     */
    public final void loadAdWithCallback(Context context, boolean z, CallBackListener callBackListener) {
        Intrinsics.requireNonNullParameter(context, "context");
        Intrinsics.requireNonNullParameter(callBackListener, "callbackListener");
        // If a request is running or an ad is held, the method answers at once with whether
        // appOpenAd is set. For example, while loading with no ad yet, it reports false. Otherwise
        // SplashLoadCallback reports later.
        if (this.isLoading || this.appOpenAd != null) {
            callBackListener.invoke(Boolean.valueOf(this.appOpenAd != null));
            return;
        }
        String string = context.getString(R.string.appopen_ads);
        Intrinsics.requireNonNullValue(string, "getString(...)");
        this.adUnitId = string;
        this.isLoading = true;
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        vd_2.b(context, z ? "" : this.adUnitId, adRequest, new SplashLoadCallback(this, this.application, callBackListener, z, context));
    }
}
