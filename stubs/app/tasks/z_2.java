// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated app.tasks.z_2), not the real
// library: kind 25 is the retry failure listener, which ends the retry.
package app.tasks;

import w6.z0_2;

public class z_2 {
    public final int kind;
    public final Object owner;

    public z_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void a(p8.g_2 error) {
        z0_2 info = (z0_2) owner;
        synchronized (info.e) {
            info.g = false;
        }
    }
}
