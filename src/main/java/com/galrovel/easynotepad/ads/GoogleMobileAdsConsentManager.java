package com.galrovel.easynotepad.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one process-wide consent manager, created on the first getInstance call and reused after
 * that.
 */
public final class GoogleMobileAdsConsentManager {
    public static final Companion Companion = new Companion();
    /**
     * This is volatile so that a thread that sees a non-null reference also sees a fully
     * constructed manager.
     */
    private static volatile GoogleMobileAdsConsentManager instance = null;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError formError);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the context from the first call is used; contexts passed on later calls are
         * ignored.
         */
        public final GoogleMobileAdsConsentManager getInstance(Context context) {
            GoogleMobileAdsConsentManager instance1 = GoogleMobileAdsConsentManager.instance;
            if (instance1 == null) {
                synchronized (this) {
                    // Checking again inside the lock stops two racing threads from each building a
                    // manager.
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
        return this.consentInformation.canRequestAds();
    }

    public final boolean isPrivacyOptionsRequired() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    private GoogleMobileAdsConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = consentInformation;
    }


    /**
     * This returns at once, because the update runs in the background. The listener fires only
     * from the success or failure listener given below.
     */
    public final void gatherConsent(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        Log.e("AdsCons", "remoteConfig AdsCons gatherConsent ");
        List<String> testDevicesId = new ArrayList<>();
        Context applicationContext = activity.getApplicationContext();
        // The list is always empty, so no device gets the debug settings.
        ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(applicationContext)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED);
        for (String testDeviceId : testDevicesId) {
            debugSettings.addTestDeviceHashedId(testDeviceId);
        }
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings.build())
                .build();
        this.consentInformation.requestConsentInfoUpdate(activity, params,
                () -> requestConsentInternal(activity, onConsentGatheringCompleteListener),
                requestConsentError -> notifyRequestConsentError(onConsentGatheringCompleteListener, requestConsentError));
    }

    /**
     * The listener always ends up in notifyFormError. The error is null when no form had to be
     * loaded.
     */
    public static void requestConsentInternal(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentDismissCallback dismissCallback = new ConsentDismissCallback(onConsentGatheringCompleteListener);
        // The form is shown only when consent is required and not yet given.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissCallback);
    }

    public static void notifyFormError(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        Log.e("AdsCons", "remoteConfig formError " + formError);
        onConsentGatheringCompleteListener.consentGatheringComplete(formError);
    }

    /**
     * requestConsentError must not be null, because its fields are read for the log.
     */
    public static void notifyRequestConsentError(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError requestConsentError) {
        Log.e("AdsCons", "remoteConfig requestConsentError " + requestConsentError);
        Log.e("AdsCons", "remoteConfig requestConsentError errorCode==>> " + requestConsentError.getErrorCode() + " message==>> " + requestConsentError.getMessage());
        onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError);
    }

    /**
     * The listener runs later and never inside this call; it gets an error when there is no
     * privacy options form to show.
     */
    public final void showPrivacyOptionsForm(Activity activity, final ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }
}
