// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated s1.a_2), not the real
// library: kind 8 is the consent-update success listener, which goes on to the consent form.
package s1;

import android.app.Activity;

import com.galrovel.easynotepad.ads.GoogleMobileAdsConsentManager;

public class a_2 implements Runnable {
    public final Object owner;
    public final Object listener;

    public a_2(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        GoogleMobileAdsConsentManager.requestConsentInternal((Activity) owner,
                (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) listener);
    }
}
