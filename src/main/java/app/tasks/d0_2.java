package app.tasks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * API 26 NotificationChannel outlines of the after-call notification: {@link #h} creates the
 * "PostCall" channel (high importance, for the full-screen intent), {@link #b} hands it over, the
 * others set it up.
 */
public final class d0_2 {
    private static NotificationChannel pending;

    private d0_2() {
    }

    public static void h() {
        pending = new NotificationChannel("PostCall", "After call", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel b() {
        return pending;
    }

    public static void i(NotificationChannel channel) {
        channel.setDescription("See call information");
    }

    public static void y(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void A(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void B(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
