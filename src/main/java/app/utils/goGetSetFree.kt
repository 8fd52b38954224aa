package app.utils

import android.content.Context
import app.base.PreferenceStore
import ga.o_2

/** The app's prefs, colour and event-log helpers of ga.o_2 under the name some Kotlin callers use. */
object goGetSetFree {
    @JvmStatic
    fun getAppPreferences(context: Context): PreferenceStore = o_2.z(context)

    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = o_2.a(context, colorRes)

    @JvmStatic
    fun logEvent(eventName: String, eventType: String, screenName: String) = o_2.J(eventName, eventType, screenName)
}
