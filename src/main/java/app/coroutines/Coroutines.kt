package app.coroutines

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's small thread helpers: run later on the main thread, start background work, hop back to
 * the main thread from a coroutine, and the debug log.
 */
object Coroutines {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: Function0<*>) {
        mainHandler.postDelayed({ action.invoke() }, delayMillis)
    }

    /** Starts [block] in the background (IO dispatcher), outside any screen's lifetime. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO, block = block)

    /** From a coroutine: runs [action] on the main thread and waits for it. */
    @JvmStatic
    suspend fun runAction(action: Function0<*>) {
        withContext(Dispatchers.Main) { action.invoke() }
    }

    /** Debug log of the app. */
    @JvmStatic
    fun log(message: String) {
        Log.d("EasyNotepad", message)
    }
}
