// Stand-in for Firebase's app (com.google.firebase.FirebaseApp) as the app names it (firebaseinit.FirebaseSetup),
// not the real library. No network.
package firebaseinit;

import android.content.Context;

public final class FirebaseSetup {
    private static FirebaseSetup instance;
    public final Context context;

    private FirebaseSetup(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseSetup initialize(Context context) {
        if (instance == null) {
            instance = new FirebaseSetup(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized FirebaseSetup getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** The app is never deleted here, so it is always active. */
    public void ensureActive() {
    }
}
