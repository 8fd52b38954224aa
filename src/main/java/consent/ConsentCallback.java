package consent;

import android.util.Log;

import com.galrovel.easynotepad.ads.GoogleMobileAdsConsentManager;
import p8.g_2;

/**
 * Home's listener for the end of consent gathering: it logs whether consent was gathered or which
 * error stopped it. The kind is the one the caller passes; Home uses 16.
 */
public final class ConsentCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void consentGatheringComplete(g_2 formError) {
        if (formError == null) {
            Log.i("AdsCons", "consent gathered");
        } else {
            Log.w("AdsCons", "consent not gathered: " + formError.a + " " + formError.b);
        }
    }
}
