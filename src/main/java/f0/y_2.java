package f0;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.BigTextStyle under its obfuscated name. */
public final class y_2 extends NotificationCompat.BigTextStyle {
}
