/*
 * Full-screen callback for one showing of the held app-open ad. Dismissal and show failure both
 * reset the manager to an empty, not-showing state, tell the listener the flow finished, and ask
 * loadAd for a replacement using the saved activity. The shown event only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.galrovel.easynotepad.MyApplication;

import adcore.AdError;
import adcore.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final MyApplication application;
    public final AdShowCallback listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, MyApplication application, AdShowCallback listener, Activity activity) {
        this.manager = manager;
        this.application = application;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = this.manager;
        // These must be cleared before loadAd runs. loadAd returns without requesting while an ad
        // is still held, and showAdIfAvailable refuses to show while isShowingAd stays true.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d(this.application.TAG, "onAdDismissedFullScreenContent.");
        this.listener.onFinished();
        manager.loadAd(this.activity, false);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager manager = this.manager;
        // Same reset as on dismissal; the error message is only logged.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d(this.application.TAG, "onAdFailedToShowFullScreenContent: " + adError.message);
        this.listener.onFinished();
        manager.loadAd(this.activity, false);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.application.TAG, "onAdShowedFullScreenContent.");
    }
}
