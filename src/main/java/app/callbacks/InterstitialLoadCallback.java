package app.callbacks;

import android.util.Log;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.views.activities.SplashActivity;

public final class InterstitialLoadCallback extends j5.a_2 {

    @Override
    public final void i(h5.n_2 nVar) {
        SplashActivity.splashAd = null;
        MyApplication.isInterstitialLoading = false;
        Log.e("interAds", "mInterstitialAd LoadAdError" + nVar.a);
    }

    @Override
    public final void j(Object obj) {

        SplashActivity.splashAd = (t5.a_2) obj;
        MyApplication.isInterstitialLoading = false;
        Log.e("interAds", "mInterstitialAd onAdLoaded");


    }

    public InterstitialLoadCallback(int id) {
        super(id);
    }
}
