/*
 * Writes a message to the Android log at error level under the given tag.
 */
package app.base;

import android.util.Log;

import ga.o_2;

public final class ErrorLogger {
    public static void logError(String tag, String message) {
        o_2.i(message, "message");
        Log.e(tag, message);
    }
}
