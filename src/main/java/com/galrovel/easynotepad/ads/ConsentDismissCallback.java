package com.galrovel.easynotepad.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Passes form dismissal or form errors on to the consent listener. A null error means no error.
 */
public final class ConsentDismissCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentDismissCallback(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        GoogleMobileAdsConsentManager.notifyFormError(this.listener, formError);
    }
}
