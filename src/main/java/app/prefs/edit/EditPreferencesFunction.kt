package app.prefs.edit

internal class EditPreferencesFunction(val transform: suspend (Preferences) -> Preferences) {
    suspend fun edit(state: Preferences): Preferences {
        // transform must return a MutablePreferences, or the cast below throws.
        val result = transform(state)
        // mark the transformed preferences as frozen
        (result as MutablePreferences).frozen.set(true)
        return result
    }
}
