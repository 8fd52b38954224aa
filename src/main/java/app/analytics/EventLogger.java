package app.analytics;

import android.content.Context;

import com.bumptech.glide.c_2;

/** Analytics event from a context, as the call receiver logs it (the app's event log, c_2.h). */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(Context context, String eventName, String eventType, String screenName) {
        c_2.h(context, eventName, eventType, screenName);
    }
}
