// Stand-in for the User Messaging Platform's consent request task (obfuscated q0.o1_2), not the real
// library: with no network the request succeeds with consent not required, so the success listener runs.
package q0;

import android.app.Activity;

import p8.f_2;

import w6.d1_2;

public class o1_2 implements Runnable {
    public final d1_2 requester;
    public final Activity activity;
    public final f_2 params;
    public final Runnable onSuccess;
    public final Object onFailure;

    public o1_2(d1_2 requester, Activity activity, f_2 params, Runnable onSuccess, Object onFailure, int kind, int flags) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        onSuccess.run();
    }
}
