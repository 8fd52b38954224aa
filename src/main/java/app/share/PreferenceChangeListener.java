/*
 * Keeps settings.c current: on every change to the preferences it listens to, it ignores which key
 * changed and sets settings.c to af.z_2.q for the stored context and key.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final n0_2 settings;
    public final Context context;
    public final String key;

    public PreferenceChangeListener(n0_2 settings, Context context, String key) {
        this.settings = settings;
        this.context = context;
        this.key = key;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        settings.c.set(af.z_2.q(context, key));
    }
}
