/*
 * Runs the preload for this settings key through the holder's coroutines whenever the object is
 * called like a function.
 */
package preload

import kotlinx.coroutines.CoroutineScope

import settings.SettingsKey

class SettingsPreloader(
    private val holder: DatabaseHolder,
    private val key: SettingsKey
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        holder.coroutines.runPreload(key)
}
