/*
 * Sets up the process at launch: Firebase, the mobile ads SDK, analytics, and an app-open ad
 * manager. It then tracks the foreground activity so that ad can be shown when the app returns to
 * the foreground. onCreate must run first, because it creates appOpenAdManager and registers this
 * object for activity callbacks and as a process lifecycle observer. onActivityStarted records the
 * latest started activity, onActivityDestroyed clears it, and onMoveToForeground reads it. The
 * many public static flags hold state shared with other parts of the app. Only isShowOpenAds,
 * isOpenSplashScreen and firebaseAnalytics are read or written here.
 */
package com.galrovel.easynotepad;

import app.ads.AppOpenAdManager;

import adsclient.AdsSettingsController;
import adsclient.AdsSettingsService;
import adsclient.ClientFlags;
import adsclient.InitializationCallback;
import adsclient.InitializationTask;
import adsclient.RequestConfigurationParcel;

import adsconfig.RequestConfig;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import analytics.AnalyticsHolder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.BaseApplication;

import callbacks.OpenAdCallback;

import checks.NullChecks;

import com.facebook.ads.AdSettings;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galrovel.easynotepad.ads.AdsPreferences;

import firebaseinit.FirebaseSetup;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import store.AppStore;

import utils.ViewUtils;

public final class MyApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    /**
     * The activity an open ad would be shown over. It is set in onActivityStarted and cleared in
     * onActivityDestroyed when that same activity goes away.
     */
    public Activity currentActivity;

    public final String TAG = "MyApplicationOpenADS";
    /**
     * Defaults to false, so foreground events show no open ad until other code sets it;
     * disableOpenAds clears it again.
     */
    public static boolean isShowOpenAds;
    /**
     * Starts true, so onMoveToForeground returns early until other code clears it.
     */
    public static boolean isOpenSplashScreen = true;

    public static boolean isInterstitialShowing;
    public static final MutableLiveData primaryState = new MutableLiveData();
    public static final MutableLiveData secondaryState = new MutableLiveData();
    public static NativeAd cachedNativeAd;
    public static NativeAd homeNativeAd;
    public static boolean nativeAdLoading;
    public static final int adsClickInterval = 3;
    public static int adsClickCount = 0;
    public static boolean isBannerLoaded;
    public static boolean isNativeAdLoading;
    public static boolean isRewardedLoaded;
    public static boolean isInterstitialLoading;
    public static NativeAd nativeAd;
    public static boolean isAdsInitialized;
    public static boolean isConsentChecked;
    public static long nativeAdLoadTime;
    /**
     * 3,600,000 ms, which is one hour.
     */
    public static final long nativeAdExpiryMillis = 3600000L;
    public static AppStore appStore;
    public static boolean isPremiumUser;
    public static boolean isFirstLaunch;
    public static boolean isRatingShown;
    public static boolean isLanguageSelected;
    public static boolean isOnboardingShown;
    public static AdsPreferences adsPreferences;
    public static FirebaseAnalytics firebaseAnalytics;
    public static boolean isRemoteConfigFetched;
    // After-call state (call.receiver.CallStateReceiver, CallReceiver, ForegroundService)
    public static boolean nativeAdDisabled;
    public static boolean postCallAdRequested;
    public static boolean serviceStarted;
    public static boolean serviceStartAttempted;
    public static boolean isForegroundServiceRunning;
    public static boolean isCallInProgress;


    @Override
    public final void onCreate() {
        super.onCreate();

        Log.e("SplashLoad", "MyApplication onCreate");

        Log.e("SplashLoad", "MyApplication onCreate 111");

        // Firebase is set up before the analytics block below, which reads
        // FirebaseSetup.getInstance().
        FirebaseSetup.initialize(this);

        // The ads SDK is initialized only once, even if onCreate runs again.
        AdsSettingsController settings = AdsSettingsController.getInstance();
        boolean shouldInitialize;
        // The check and the set happen together under stateLock, so only one caller moves the SDK
        // to initializing. The setup work itself runs afterward, under settingsLock.
        synchronized (settings.stateLock) {
            shouldInitialize = !settings.isInitializing && !settings.isInitialized;
            if (shouldInitialize) {
                settings.isInitializing = true;
            }
        }
        if (shouldInitialize) {
            synchronized (settings.settingsLock) {
                try {
                    settings.connectService(this);
                    ((AdsSettingsService) settings.settingsService).setInitializationCallback(new InitializationCallback(settings));
                    ((AdsSettingsService) settings.settingsService).setAdapterProvider(new wn());
                    Object requestConfiguration = settings.requestConfiguration;
                    // -1 in both fields means nothing was configured, so the parcel is sent only
                    // when at least one setting is set.
                    if (((RequestConfig) requestConfiguration).primarySetting != -1
                            || ((RequestConfig) requestConfiguration).secondarySetting != -1) {
                        RequestConfig config = (RequestConfig) requestConfiguration;
                        try {
                            ((AdsSettingsService) settings.settingsService).setRequestConfiguration(new RequestConfigurationParcel(config));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e2) {
                    // A failure to connect or register is logged, and startup still goes on to
                    // choose how initialization runs.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e2);
                }
                hh.a(this);
                // Two flag pairs pick where initialization runs. It goes to the background
                // executor with mode 0, to the alternate executor with mode 1, or else runs
                // synchronously on the calling thread, which in onCreate is the main thread.
                if (((Boolean) ji.a.i()).booleanValue() && ((Boolean) ClientFlags.instance.reader.get(hh.ha)).booleanValue()) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.background.execute(new InitializationTask(settings, this, 0));
                } else if (((Boolean) ji.b.i()).booleanValue() && ((Boolean) ClientFlags.instance.reader.get(hh.ha)).booleanValue()) {
                    AdsExecutors.alternate.execute(new InitializationTask(settings, this, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    settings.initializeNow(this);
                }
            }
        }
        // Double-checked locking creates the analytics instance once, even if several threads
        // reach this point.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    FirebaseSetup firebaseSetup = FirebaseSetup.getInstance();
                    firebaseSetup.ensureActive();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseSetup.context);
                }
            }
        }
        FirebaseAnalytics analyticsInstance = AnalyticsHolder.instance;
        // A null instance throws here instead of being stored in the static field.
        NullChecks.checkNotNull(analyticsInstance);
        firebaseAnalytics = analyticsInstance;


        // After this, every activity's lifecycle events reach the onActivity methods below.
        // onActivityStarted needs this to keep currentActivity current.
        registerActivityLifecycleCallbacks(this);

        final Executor executors = Executors.newSingleThreadExecutor();
        Settings.Secure.getString(getContentResolver(), "android_id");
        ViewUtils.initialize(this);
        executors.execute(new androidx.activity.d_2(21, executors));
        // An empty array passes no data processing options.
        AdSettings.setDataProcessingOptions(new String[0]);
        // ON_START for the whole process, not for a single activity, now triggers
        // onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The manager is created last, so until this line the callbacks above find it null and
        // skip ad work.
        appOpenAdManager = new AppOpenAdManager(this);

        Log.e("SplashLoad", "MyApplication onCreate 222");


    }

    /**
     * Runs when the process as a whole comes to the foreground. Nothing happens while the splash
     * flag is set. Otherwise an ad is requested only if open ads are enabled and both the manager
     * and a current activity exist.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {

        String str1 = "onMoveToForeground isShowOpenAds " + isShowOpenAds + " isOpenSplashScreen " + isOpenSplashScreen;
        Log.e(TAG, str1);

        if (isOpenSplashScreen) return;

        if (isShowOpenAds) {
            AppOpenAdManager adManager = appOpenAdManager;
            if (adManager != null && currentActivity != null) {
                if (adManager == null) {
                    NullChecks.throwUninitialized("appOpenAdManager");
                    throw null;
                }
                adManager.showAdIfAvailable(currentActivity, new OpenAdCallback());
            }
        }


    }

    /**
     * Clears the static flag, so later foreground events skip the open ad until something sets the
     * flag again.
     */
    public final void disableOpenAds() {
        Log.e(TAG, "disabledOpenAds");
        isShowOpenAds = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkParameter(activity, "activity");

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameter(activity, "activity");

        if (appOpenAdManager != null) {
            AppOpenAdManager appOpenAdManager2 = appOpenAdManager;
            if (appOpenAdManager2 == null) {
                NullChecks.throwUninitialized("appOpenAdManager");
                throw null;
            }
            // The activity is not recorded while the manager reports an ad on screen, so
            // currentActivity keeps the activity from before the ad.
            if (!appOpenAdManager2.isShowingAd) {
                currentActivity = activity;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "p0");
        NullChecks.checkParameter(bundle, "p1");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameter(activity, "p0");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter(activity, "p0");
        // Only the tracked activity clears the field, so the app never keeps a reference to a
        // destroyed activity. Destroying any other activity leaves it as it is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Passes the activity to the manager's loadAd with false. It does nothing if onCreate has not
     * yet created the manager.
     */
    public final void loadAd(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        String str1 = "loadAd " + (appOpenAdManager != null) + " ";
        Log.e(TAG, str1);

        AppOpenAdManager appOpenAdManager2 = appOpenAdManager;
        if (appOpenAdManager2 != null) {
            appOpenAdManager2.loadAd(activity, false);
        }
    }
}
