/*
 * Holds a single consent-information object per process and drives the consent flow around it.
 * gatherConsent starts a background update request with debug settings and stores its parameters
 * in the object's field h. requestConsentInternal either reports completion at once or loads a
 * consent form. showPrivacyOptionsForm shows the privacy form or posts a status callback, and can
 * retry the update once with the parameters gatherConsent left in h. Errors reach the caller's
 * listener through notifyFormError or notifyRequestConsentError, which log first.
 */
package com.galrovel.easynotepad.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.ls0;

import app.tasks.z_2;

import java.util.ArrayList;
import java.util.List;

import p8.e_2;
import p8.f_2;

import q0.o1_2;

import w6.c0_2;
import w6.d1_2;
import w6.d_2;
import w6.f0_2;
import w6.j_2;
import w6.l_2;
import w6.m_2;
import w6.n_2;
import w6.v0_2;
import w6.y0_2;
import w6.z0_2;

public final class GoogleMobileAdsConsentManager {
    public static final Companion Companion = new Companion();
    /**
     * volatile makes a thread that skips the lock in getInstance see a fully constructed instance.
     */
    private static volatile GoogleMobileAdsConsentManager instance = null;
    private final e_2 consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(p8.g_2 formError);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked locking: only the first caller's context is used to build the instance,
         * and later calls with any other context return that same object.
         */
        public final GoogleMobileAdsConsentManager getInstance(Context context) {
            GoogleMobileAdsConsentManager instance1 = GoogleMobileAdsConsentManager.instance;
            if (instance1 == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                synchronized (this) {
                    instance1 = GoogleMobileAdsConsentManager.instance;
                    if (instance1 == null) {
                        instance1 = new GoogleMobileAdsConsentManager(context);
                        GoogleMobileAdsConsentManager.instance = instance1;
                    }
                }
            }
            return instance1;
        }
    }

    public final boolean getCanRequestAds() {
        return ((z0_2) this.consentInformation).a();
    }

    public final boolean isPrivacyOptionsRequired() {
        // True only when status b() equals REQUIRED; NOT_REQUIRED or any other value gives false.
        return ((z0_2) this.consentInformation).b() == p8.d_2.REQUIRED;
    }

    private GoogleMobileAdsConsentManager(Context context) {
        // requestConsentInternal and showPrivacyOptionsForm repeat this lookup through the
        // activity instead of using the singleton.
        z0_2 consentInformation = (z0_2) ((v0_2) w6.c_2.e(context).l).a();
        this.consentInformation = consentInformation;
    }


    public final void gatherConsent(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        Log.e("AdsCons", "remoteConfig AdsCons gatherConsent ");
        // The list stays empty in the shown code, so isTestDevice is decided by ls0.X() alone.
        List<String> testDevicesId = new ArrayList<>();
        Context applicationContext = activity.getApplicationContext();
        boolean isTestDevice = ls0.X() || testDevicesId.contains(c0_2.g(applicationContext));
        // Debug settings for the consent request
        h1_2 debugSettings = new h1_2(0, 0);
        debugSettings.E = isTestDevice;
        debugSettings.F = 0;
        f_2 params = new f_2();
        params.a = false;
        params.b = null;
        params.c = debugSettings;
        e_2 consentInformation = this.consentInformation;
        s1.a_2 successListener = new s1.a_2(activity, 8, onConsentGatheringCompleteListener);
        b9.a_2 failureListener = new b9.a_2(19, onConsentGatheringCompleteListener);
        z0_2 consentInfo = (z0_2) consentInformation;
        // Mark the consent info update as requested, then run it in the background
        synchronized (consentInfo.d) {
            consentInfo.f = true;
        }
        // showPrivacyOptionsForm reads h back as the parameters for its retry, so a retry reuses
        // these exact settings.
        consentInfo.h = params;
        d1_2 requester = consentInfo.b;
        o1_2 requestTask = new o1_2(requester, activity, params, successListener, failureListener, 3, 0);
        // The request is handed to requester.c's executor, so the outcome reaches the caller
        // through the two listeners, not through this method.
        requester.c.execute(requestTask);
    }

    /**
     * Static and independent of the singleton; it builds one dismiss callback, and the early paths
     * below both end by handing a result to a listener.
     */
    public static void requestConsentInternal(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentDismissCallback dismissCallback = new ConsentDismissCallback(onConsentGatheringCompleteListener);
        // Ads can already be requested: no form needs to be shown
        if (((z0_2) ((v0_2) w6.c_2.e(activity).l).a()).a()) {
            dismissCallback.a(null);
            return;
        }
        n_2 formProvider = (n_2) ((v0_2) w6.c_2.e(activity).f).a();
        f0_2.a();
        m_2 loadSuccessListener = new m_2(activity, dismissCallback);
        p3.c_2 loadFailureListener = new p3.c_2(24, dismissCallback);
        f0_2.a();
        w6.o_2 form = (w6.o_2) formProvider.c.get();
        // Without a form no load is attempted; a y0_2 error with code 3 goes to the failure
        // listener instead.
        if (form == null) {
            loadFailureListener.m(new y0_2(3, "No available form can be built.").a());
            return;
        }
        // The form must be set on the builder before it is built, since the built object supplies
        // the loader that receives both listeners.
        d_2 formBuilder = (d_2) formProvider.a.a();
        formBuilder.b = form;
        ((j_2) ((v0_2) formBuilder.a().d).a()).b(loadSuccessListener, loadFailureListener);
    }

    /**
     * formError may be null, as on the path where no form was needed; the log then prints "null".
     */
    public static void notifyFormError(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, p8.g_2 formError) {
        Log.e("AdsCons", "remoteConfig formError " + formError);
        onConsentGatheringCompleteListener.consentGatheringComplete(formError);
    }

    /**
     * requestConsentError must not be null, because its fields a and b are read for the second log
     * line.
     */
    public static void notifyRequestConsentError(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, p8.g_2 requestConsentError) {
        Log.e("AdsCons", "remoteConfig requestConsentError " + requestConsentError);
        Log.e("AdsCons", "remoteConfig requestConsentError errorCode==>> " + requestConsentError.a + " message==>> " + requestConsentError.b);
        onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError);
    }

    /**
     * The outcome picks the code posted to l_2: 0 when there is no consent info, 2 when status is
     * NOT_REQUIRED, 3 when no privacy form is available, 1 when no form is loaded and status is
     * not NOT_REQUIRED; only a present form is shown directly.
     */
    public final void showPrivacyOptionsForm(Activity activity, final p8.a_2 onConsentFormDismissedListener) {
        n_2 formProvider = (n_2) ((v0_2) w6.c_2.e(activity).f).a();
        f0_2.a();
        z0_2 consentInfo = (z0_2) ((v0_2) w6.c_2.e(activity).l).a();
        if (consentInfo == null) {
            f0_2.a.post(new l_2(onConsentFormDismissedListener, 0));
        } else {
            Object loadedForm = consentInfo.c.c.get();
            p8.d_2 notRequired = p8.d_2.NOT_REQUIRED;
            // Example: no loaded form but status NOT_REQUIRED still enters here and takes the
            // code-2 branch.
            if (loadedForm != null || consentInfo.b() == notRequired) {
                if (consentInfo.b() == notRequired) {
                    f0_2.a.post(new l_2(onConsentFormDismissedListener, 2));
                } else {
                    j_2 privacyForm = (j_2) formProvider.d.get();
                    if (privacyForm == null) {
                        f0_2.a.post(new l_2(onConsentFormDismissedListener, 3));
                    } else {
                        privacyForm.a(activity, onConsentFormDismissedListener);
                        // After the form is shown, an s6.e_2 task for the same provider runs on
                        // the provider's executor b.
                        s6.e_2 reloadTask = new s6.e_2(2, formProvider);
                        formProvider.b.execute(reloadTask);
                    }
                }
            } else {
                // The listener is notified before any retry, and the retry reports to listeners
                // built around consentInfo, not to the caller.
                f0_2.a.post(new l_2(onConsentFormDismissedListener, 1));
                // Retry the consent info update once if it was requested before
                if (consentInfo.c()) {
                    boolean retryInProgress;
                    synchronized (consentInfo.e) {
                        retryInProgress = consentInfo.g;
                    }
                    // g is set before the retry task is queued, so a later call that sees it true
                    // skips the retry and only logs.
                    if (!retryInProgress) {
                        synchronized (consentInfo.e) {
                            consentInfo.g = true;
                        }
                        f_2 lastParams = consentInfo.h;
                        p3.c_2 retrySuccessListener = new p3.c_2(25, consentInfo);
                        z_2 retryFailureListener = new z_2(25, consentInfo);
                        d1_2 requester = consentInfo.b;
                        o1_2 retryTask = new o1_2(requester, activity, lastParams, retrySuccessListener, retryFailureListener, 3, 0);
                        requester.c.execute(retryTask);
                        // Returning here skips the warning below, which is logged only when no
                        // retry is started.
                        return;
                    }
                }
                boolean infoUpdateCalled = consentInfo.c();
                boolean retryInProgress;
                synchronized (consentInfo.e) {
                    retryInProgress = consentInfo.g;
                }
                Log.w("UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + infoUpdateCalled
                        + ", retryRequestIsInProgress=" + retryInProgress);
            }
        }
    }
}
