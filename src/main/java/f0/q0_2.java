package f0;

import android.app.NotificationManager;
import android.content.Context;

/**
 * NotificationManagerCompat under its obfuscated name: {@link #a} the system NotificationManager,
 * {@link #e} the lock and {@link #f} the shared side-channel manager.
 */
public final class q0_2 {
    public static final Object e = new Object();
    public static o0_2 f;
    public final NotificationManager a;

    public q0_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
