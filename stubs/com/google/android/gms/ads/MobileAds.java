// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds), not the real library.
// No network: initialisation only logs; every ad load made later answers that it failed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds stand-in initialised: no ads will load");
    }
}
