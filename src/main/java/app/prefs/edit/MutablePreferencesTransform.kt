/*
 * Builds an unfrozen MutablePreferences from a copy of the state's map, lets the transform mutate
 * that copy in place and returns it, leaving the passed state unchanged; state must be
 * MutablePreferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs.edit

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import java.util.Collections

internal class MutablePreferencesTransform(val transform: suspend (MutablePreferences) -> Unit) {
    suspend operator fun invoke(state: Preferences): MutablePreferences =
        MutablePreferences(
            Collections.unmodifiableMap((state as MutablePreferences).preferencesMap).toMutableMap(),
            false
        ).apply {
            transform(this)
        }
}
