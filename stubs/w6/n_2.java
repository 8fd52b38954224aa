// Stand-in for the User Messaging Platform's form provider (obfuscated w6.n_2), not the real library:
// the form builder (a), its executor (b), the loaded consent form (c) and privacy options form (d); with
// no network both stay empty.
package w6;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class n_2 {
    public final v0_2 a;
    public final Executor b;
    public final AtomicReference<o_2> c;
    public final AtomicReference<j_2> d;

    public n_2(v0_2 a, Executor b, AtomicReference<o_2> c, AtomicReference<j_2> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
