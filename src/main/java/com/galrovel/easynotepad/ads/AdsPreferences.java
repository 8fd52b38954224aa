package com.galrovel.easynotepad.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads switches: all ads, app-open ads and the Play update check. Each is on until a false
 * is stored under its key.
 */
public final class AdsPreferences {
    private static final String PREFS_NAME = "AdsPreferences";
    private static final String KEY_ADS_ON = "pref_ads_on";
    private static final String KEY_OPEN_ADS_ON = "pref_open_ads_on";
    private static final String KEY_SHOW_GOOGLE_APP_UPDATE = "pref_show_google_app_update";

    private final SharedPreferences preferences;

    public AdsPreferences(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isAdsOn() {
        return preferences.getBoolean(KEY_ADS_ON, true);
    }

    public boolean isOpenAdsOn() {
        return preferences.getBoolean(KEY_OPEN_ADS_ON, true);
    }

    public boolean isShowGoogleAppUpdate() {
        return preferences.getBoolean(KEY_SHOW_GOOGLE_APP_UPDATE, true);
    }
}
