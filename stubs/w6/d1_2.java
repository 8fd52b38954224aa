// Stand-in for the User Messaging Platform's consent requester (obfuscated w6.d1_2), not the real
// library: c is the executor the request runs on (here it posts to the main thread).
package w6;

import java.util.concurrent.Executor;

public class d1_2 {
    public final Executor c;

    public d1_2(Executor c) {
        this.c = c;
    }
}
