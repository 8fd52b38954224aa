/*
 * Collects small platform callbacks in one open class. The overrides allocate and recycle bitmaps,
 * rethrow DataStore corruption, build a framework SQLite open helper from a configuration, and log
 * profile-installer results. The remaining open methods are pass-throughs or no-ops for subclasses
 * to override. The companion adds standalone helpers. It runs gathered suspending callbacks and
 * reports failures together, rebuilds a SavedStateHandle from a Bundle, formats a backtick-quoted
 * trigger name, and converts shared-element pairs for f0.h_2.b. The instance methods keep no state
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import java.io.InterruptedIOException
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

open class AppCallbacks : x1.d_2, a4.d_2, CorruptionHandler<Any?>, SupportSQLiteOpenHelper.Factory, x9.a_2, z6.g_2 {
   companion object {
      @JvmStatic
      suspend fun AppCallbacks.invokeAllSuspending(listeners: List<*>, updater: a1.e0_2) {
         val toInvoke = ArrayList<suspend () -> Unit>()
         updater.a(a1.g_2(listeners, toInvoke, null))
         var error: Throwable? = null

         // Every collected callback runs; later failures are attached to the first one.
         for (listener in toInvoke) {
            try {
               listener()
            } catch (e: Throwable) {
               // The first throwable is rethrown after all callbacks finish. Later ones ride along
               // as suppressed exceptions, so one failure never stops the rest.
               if (error == null) {
                  error = e
               } else {
                  error.addSuppressed(e)
               }
            }
         }

         if (error != null) {
            throw error
         }
      }

      @JvmStatic
      fun restoreState(state: Bundle?, defaultState: Bundle?): SavedStateHandle {
         if (state == null) {
            return if (defaultState == null) {
               SavedStateHandle()
            } else {
               val initialState = HashMap<String, Any?>()
               for (key in defaultState.keySet()) {
                  initialState[key] = defaultState.get(key)
               }
               SavedStateHandle(initialState)
            }
         }
         val classLoader = SavedStateHandle::class.java.classLoader!!
         // The class loader must be set before reading parcelables, or the Bundle cannot unpack
         // them.
         state.classLoader = classLoader
         val keys = state.getParcelableArrayList<Parcelable>("keys")
         val values = state.getParcelableArrayList<Parcelable>("values")
         // A missing list or a length mismatch means the bundle was not written in the keys/values
         // layout.
         if (keys == null || values == null || keys.size != values.size) {
            throw IllegalStateException("Invalid bundle passed as restored state")
         }
         val backingMap = LinkedHashMap<String, Any?>()
         for (i in 0 until keys.size) {
            // Entries pair by index: keys [a, b] and values [1, 2] give {a=1, b=2}, in that order.
            // A non-String key throws ClassCastException.
            backingMap[keys[i] as String] = values[i]
         }
         return SavedStateHandle(backingMap)
      }

      @JvmStatic
      fun getTriggerName(tableName: String, triggerType: String): String {
         // For ("notes", "INSERT"), this gives `room_table_modification_trigger_notes_INSERT` with
         // the backticks included.
         return "`room_table_modification_trigger_${tableName}_${triggerType}`"
      }

      @JvmStatic
      fun setSharedElements(activity: FragmentActivity, sharedElements: Array<out androidx.core.util.Pair<*, *>>?) {
         var pairs: Array<Pair<View, String>?>? = null
         if (sharedElements != null) {
            pairs = arrayOfNulls(sharedElements.size)
            var i = 0
            while (i < sharedElements.size) {
               val element = sharedElements[i]
               // Each first must be a View and each second a String, or the cast throws.
               pairs[i] = Pair.create(element.first as View, element.second as String)
               i++
            }
         }
         // A null sharedElements is forwarded as a null array rather than an empty one.
         f0.h_2.b(activity, pairs)
      }
   }

   /**
    * This method and e() both allocate a new bitmap of the given size and config.
    */
   override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
      return Bitmap.createBitmap(width, height, config)
   }

   override fun b(bitmap: Bitmap) {
      // After recycle() the bitmap's pixels are freed, and it must not be drawn or read again.
      bitmap.recycle()
   }

   override fun c(first: String?, second: String?): String? {
      // Returns null for every input.
      return null
   }

   override suspend fun handleCorruption(exception: CorruptionException): Any? {
      // No replacement data is produced, so the corrupted read or write fails with the original
      // exception.
      throw exception
   }

   override fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap {
      return Bitmap.createBitmap(width, height, config)
   }

   override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
      // Every configuration field is passed through unchanged.
      return FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)
   }

   override fun g(level: Int) {}

   override fun h() {}

   open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
      return listener
   }

   open fun setMode(mode: Int) {}

   open fun isEnabled(): Boolean {
      return false
   }

   override fun o() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
   }

   override fun p(code: Int, data: Any?) {
      // Code 9 and unknown codes map to an empty message, which is still logged at debug level.
      val message = when (code) {
         1 -> "RESULT_INSTALL_SUCCESS"
         2 -> "RESULT_ALREADY_INSTALLED"
         3 -> "RESULT_UNSUPPORTED_ART_VERSION"
         4 -> "RESULT_NOT_WRITABLE"
         5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
         6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
         7 -> "RESULT_IO_EXCEPTION"
         8 -> "RESULT_PARSE_EXCEPTION"
         10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
         11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
         else -> ""
      }
      // Codes 6, 7 and 8 carry the causing throwable.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message)
      } else {
         // For codes 6 to 8, data must be a Throwable or null, or the cast throws.
         Log.e("ProfileInstaller", message, data as Throwable?)
      }
   }

   open fun process(spannable: Spannable?): Boolean {
      return false
   }

   open fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
      return connection
   }

   open fun setEnabled(enabled: Boolean) {}

   open fun setAllCaps(allCaps: Boolean) {}

   open fun setVisible(visible: Boolean) {}

   open fun update() {}

   open fun reset() {}

   @Throws(InterruptedIOException::class)
   open fun throwIfInterrupted() {
      // Thread.interrupted() clears the flag, so it is set again before throwing to let callers
      // further up still see the interrupt.
      if (Thread.interrupted()) {
         Thread.currentThread().interrupt()
         throw InterruptedIOException("interrupted")
      }
   }
}
