/*
 * Applies the transform to the given preferences, then freezes the result before returning it; a
 * result that is not MutablePreferences fails the cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs.edit

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class EditPreferencesFunction(val transform: suspend (Preferences) -> Preferences) {
    suspend fun edit(state: Preferences): Preferences {
        val result = transform(state)
        // mark the transformed preferences as frozen
        (result as MutablePreferences).freeze()
        return result
    }
}
