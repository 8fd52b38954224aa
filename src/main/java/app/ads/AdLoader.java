package app.ads;

import android.content.Context;
import android.util.Log;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Preloads the native ad the after-call screen shows: a loaded ad goes to MyApplication.nativeAd
 * with its load time; nativeAdLoading is set while the request runs. The call receiver passes
 * kind 20.
 */
public final class AdLoader {
    public final Context context;
    public final int kind;

    public AdLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void load() {
        MyApplication.nativeAdLoading = true;
        new com.google.android.gms.ads.AdLoader.Builder(context, context.getString(R.string.native_ads_postcall))
                .forNativeAd(nativeAd -> {
                    MyApplication.nativeAd = nativeAd;
                    MyApplication.nativeAdLoadTime = System.currentTimeMillis();
                    MyApplication.nativeAdLoading = false;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        MyApplication.nativeAdLoading = false;
                        Log.e("msg", "NativeTag PostCall onAdFailedToLoad " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
