package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under its obfuscated name, with the setters callers inlined as fields:
 * e content title, p category, k priority, h full-screen intent, t channel id, w the template
 * notification (icon, when, vibrate, flags). {@link #a} applies them and builds.
 */
public final class w_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public String p;
    public int k;
    public PendingIntent h;
    public String t;
    public final Notification w;

    public w_2(Context context, String channelId) {
        super(context, channelId);
        this.t = channelId;
        this.w = new Notification();
        this.w.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setFlag */
    public void d(int mask, boolean value) {
        if (value) {
            w.flags |= mask;
        } else {
            w.flags &= ~mask;
        }
    }

    /** setDefaults */
    public void c(int defaults) {
        setDefaults(defaults);
    }

    /** setStyle */
    public void f(NotificationCompat.Style style) {
        setStyle(style);
    }

    /** build */
    public Notification a() {
        setContentTitle(e);
        setCategory(p);
        setPriority(k);
        setChannelId(t);
        setSmallIcon(w.icon);
        setWhen(w.when);
        setVibrate(w.vibrate);
        setAutoCancel((w.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (h != null) {
            setFullScreenIntent(h, (w.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        return build();
    }
}
