// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated b9.a_2), not the real
// library: kind 19 is the consent-update failure listener, which reports the error.
package b9;

import com.galrovel.easynotepad.ads.GoogleMobileAdsConsentManager;

import p8.g_2;

public class a_2 {
    public final int kind;
    public final Object listener;

    public a_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void a(g_2 error) {
        GoogleMobileAdsConsentManager.notifyRequestConsentError(
                (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) listener, error);
    }
}
