// Stand-in for the User Messaging Platform's consent request task (obfuscated q0.o1_2), not the real
// library: with no network the request succeeds with consent not required, so the success listener runs.
package q0;

import android.app.Activity;

import p8.f_2;

import w6.d1_2;

public class o1_2 implements Runnable {
    public final Runnable onSuccess;

    public o1_2(d1_2 requester, Activity activity, f_2 params, Runnable onSuccess, Object onFailure, int kind, int flags) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.run();
    }
}
