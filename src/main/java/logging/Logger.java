package logging;

import android.util.Log;

/** The app's debug log helper. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
