// Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdSettings), not the real library.
// Keeps the data processing options the app sets; there is no network.
package com.facebook.ads;

import android.util.Log;

import java.util.Arrays;

public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options.clone();
        Log.i("AdSettings", "Stand-in: data processing options " + Arrays.toString(dataProcessingOptions));
    }
}
