package extensions

import android.content.Context
import app.base.PreferenceStore
import ga.o_2

/** ga.o_2's colour, prefs and toast helpers under the name the editor's style updater and the question screen use. */
object ContextExtensions {
    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = o_2.a(context, colorRes)

    @JvmStatic
    fun getEventPrefs(context: Context): PreferenceStore = o_2.z(context)

    @JvmStatic
    fun showToast(context: Context, kind: Int, message: String) = o_2.d0(context, kind, message)
}
