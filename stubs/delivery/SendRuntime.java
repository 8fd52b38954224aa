// Stand-in for datatransport's TransportRuntime, not the real library: there is no backend here,
// so an upload is only logged.
package delivery;

import android.util.Log;

public final class SendRuntime {
    private static final SendRuntime INSTANCE = new SendRuntime();
    public final Uploader uploader = new Uploader();

    public static SendRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(SendContext context, int attempt) {
            Log.i("TRuntime.Uploader", "Upload for " + context.backendName + " at " + context.priority + ", attempt " + attempt);
        }
    }
}
