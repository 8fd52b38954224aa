/*
 * Adapts a form dismissal callback to the consent manager's listener, so any form error, including
 * null when no form was needed, is logged and forwarded through notifyFormError.
 */
package com.galrovel.easynotepad.ads;

import p8.g_2;

public final class ConsentDismissCallback implements p8.a_2 {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentDismissCallback(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override // p8.a_2
    public final void a(g_2 formError) {
        GoogleMobileAdsConsentManager.notifyFormError(this.listener, formError);
    }
}
