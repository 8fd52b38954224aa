/*
 * A static pass-through to ContextCompat.startForegroundService; the private constructor keeps the
 * class from being instantiated.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** API 26 outline: starts a foreground service. */
public final class ServiceStarter {

    private ServiceStarter() {
    }

    /**
     * ContextCompat picks startForegroundService or startService according to the API level.
     */
    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
