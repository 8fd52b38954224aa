/*
 * Registers a notification channel with the system NotificationManager, a call that exists only
 * from API 26 on.
 */
package f0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** NotificationManagerCompat's API 26 helper: createNotificationChannel. */
public final class k0_2 {

    private k0_2() {
    }

    public static void a(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
