/*
 * Starts loading an interstitial ad only when the device is online, no load is already in progress
 * and SplashActivity.splashAd holds no ad. The ad unit id comes from the interstitial_ads string
 * resource, and the load result goes to an InterstitialLoadCallback created with flag 3.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.SplashActivity;

public abstract class InterstitialAdLoader {
    public static void loadInterstitialAd(final Context context) {
        ga.o_2.i(context, "context");
        if (LoadConfigs.Companion.isInternetAvailable(context)) {
            if (MyApplication.isInterstitialLoading) {
                return;
            }
            final AdRequest.Builder adRequest = new AdRequest.Builder();
            AdRequest interstitialLoadCallback = adRequest.build();
            // Only load when no interstitial is cached yet
            if (SplashActivity.splashAd == null) {
                // The flag is set before InterstitialAd.load is called, so any call made while the
                // load is pending returns early at the isInterstitialLoading check above.
                MyApplication.isInterstitialLoading = true;
                Log.e("interAds", "mInterstitialAd loading");
                InterstitialAd.load(
                        context,
                        context.getString(R.string.interstitial_ads),
                        interstitialLoadCallback,
                        new InterstitialLoadCallback(3));
            }
        }
    }
}
