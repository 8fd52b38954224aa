// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated p3.c_2), not the real
// library: kind 24 is the form-load failure listener (m passes the error to the dismiss listener),
// kind 25 the retry success listener (run ends the retry).
package p3;

import p8.a_2;
import p8.g_2;

import w6.z0_2;

public class c_2 implements Runnable {
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.owner = owner;
    }

    public void m(g_2 error) {
        ((a_2) owner).a(error);
    }

    @Override
    public void run() {
        z0_2 info = (z0_2) owner;
        synchronized (info.e) {
            info.g = false;
        }
    }
}
