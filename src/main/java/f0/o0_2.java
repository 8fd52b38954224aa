/*
 * Starts its own handler thread at construction and posts the notify tasks sent to F on that
 * thread, so posting stays off the sender's thread.
 */
package f0;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * NotificationManagerCompat's side-channel manager: notify tasks sent to its handler {@link #F} are
 * posted on a worker thread.
 */
public final class o0_2 implements Handler.Callback {
    public final Handler F;
    private final Context context;

    public o0_2(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.F = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only messages with what 0 that carry an l0_2 are handled here; any other message returns
        // false, so the Handler's own handleMessage runs.
        if (msg.what == 0 && msg.obj instanceof l0_2) {
            ((l0_2) msg.obj).send((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            return true;
        }
        return false;
    }
}
