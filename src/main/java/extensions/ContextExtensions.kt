package extensions

import android.content.Context
import ga.o_2

/** ga.o_2's colour helper under the name the editor's style updater uses. */
object ContextExtensions {
    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = o_2.a(context, colorRes)
}
