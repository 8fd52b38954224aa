/*
 * Wraps one SharedPreferences file named "Prefs" with typed accessors for lock settings and a grid
 * flag; each method writes or reads one fixed key.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import ga.o_2;

final public class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {

        o_2.i(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("Prefs", 0);
    }

    public final void setPattern(String pattern) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putString("pref_pattern",pattern).apply();
    }

    public final void setPinSet(boolean z) {
        prefs.edit().putBoolean("pref_is_pin_set",z).apply();
    }

    public final boolean isPinSet() {
        return prefs.getBoolean("pref_is_pin_set",false);
    }

    public final void setPin(String pin) {
        prefs.edit().putString("pref_pin",pin).apply();
    }

    public final void setPinHint(String hint) {
        prefs.edit().putString("pref_pin_hint",hint).apply();
    }

    public final void setPinDisabled(boolean disabled) {
        prefs.edit().putBoolean("pref_pin_disabled",disabled).apply();
    }

    public final void setPatternSet(boolean isPatternSet) {
        prefs.edit().putBoolean("pref_is_pattern_set",isPatternSet).apply();
    }

    public final boolean isPatternSet() {
        return prefs.getBoolean("pref_is_pattern_set",false);
    }

    public final boolean isGrid() {
        // Defaults to true when the key was never written, unlike the two lock flags, which
        // default to false.
        return prefs.getBoolean("pref_is_grid",true);
    }
}
