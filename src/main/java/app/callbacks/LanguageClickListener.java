/*
 * Click callback for the language screen: type 0 calls goBack, and any other type saves the chosen
 * language, applies it and reopens HomeActivity. invoke casts its argument to a View, calls
 * handleClick whatever the type and returns Unit.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.base.PreferenceStore;

import com.galrovel.easynotepad.ads.ApiCompat;
import com.galrovel.easynotepad.views.activities.HomeActivity;
import com.galrovel.easynotepad.views.activities.LanguageActivity;

import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class LanguageClickListener extends Lambda<Object> implements CallBackListener {

    public final int type;

    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        super(1);
        this.type = i;
        this.activity = languageActivity;
    }

    public final void handleClick(View view) {
        int i = this.type;
        LanguageActivity languageActivity = this.activity;
        switch (i) {
            case 0:
                o_2.i(view, "it");
                languageActivity.goBack();
                break;
            default:
                o_2.i(view, "it");
                PreferenceStore preferenceStorePrefs = o_2.z(languageActivity);
                String str = languageActivity.languageCode;
                // The code and the display name go under separate keys, and
                // pref_language_screen_opened is set to true, each through its own apply.
                preferenceStorePrefs.prefs.edit().putString("pref_language_code", str).apply();
                PreferenceStore preferenceStorePrefs2 = o_2.z(languageActivity);
                String str2 = languageActivity.languageName;
                preferenceStorePrefs2.prefs.edit().putString("pref_language", str2).apply();
                o_2.z(languageActivity).prefs.edit().putBoolean("pref_language_screen_opened", true).apply();
                // The locale is set from the stored code. A null result falls back to en, and so
                // does a null languageCode, since putString with null removes the key.
                String string = o_2.z(languageActivity).prefs.getString("pref_language_code", "en");
                languageActivity.setLocale(languageActivity, string == null ? "en" : string);
                // finishAffinity closes this activity and those beneath it in the task before
                // HomeActivity starts with isOpenFromLanguage true, so the home screen is created
                // after setLocale.
                languageActivity.finishAffinity();
                Intent intentPutExtra = new Intent(languageActivity, HomeActivity.class).putExtra("isOpenFromLanguage", true);
                o_2.h(intentPutExtra, "putExtra(...)");
                languageActivity.startActivity(intentPutExtra);
                // API 34 and newer use ApiCompat.overrideTransition and older versions use
                // overridePendingTransition, both with the platform fade animations.
                if (Build.VERSION.SDK_INT >= 34) {
                    ApiCompat.overrideTransition(languageActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                } else {
                    languageActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 2:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        return unit;
    }
}
