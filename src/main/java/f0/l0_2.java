/*
 * Holds one notification and its id so it can be posted later by whichever code has the
 * NotificationManager.
 */
package f0;

import android.app.Notification;
import android.app.NotificationManager;

/** NotificationManagerCompat's NotifyTask: one notification to post for a package. */
public final class l0_2 {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public l0_2(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    public void send(NotificationManager manager) {
        // The tag is null, so posting again with the same id replaces this notification.
        manager.notify(null, id, notification);
    }
}
