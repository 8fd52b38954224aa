// Stand-in for the User Messaging Platform's ConsentInformation (obfuscated w6.z0_2), not the real
// library: consent is not required, so ads may be requested (a) and no privacy options form is needed (b).
// b is the requester, c the form provider, f whether an update was requested (under lock d), g whether a
// retry runs (under lock e), h the last request's parameters.
package w6;

import p8.d_2;
import p8.e_2;
import p8.f_2;

public class z0_2 implements e_2 {
    public final d1_2 b;
    public final n_2 c;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public f_2 h;

    public z0_2(d1_2 b, n_2 c) {
        this.b = b;
        this.c = c;
    }

    public boolean a() {
        return true;
    }

    public d_2 b() {
        return d_2.NOT_REQUIRED;
    }

    public boolean c() {
        synchronized (d) {
            return f;
        }
    }
}
