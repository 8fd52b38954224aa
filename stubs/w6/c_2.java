// Stand-in for the User Messaging Platform's internal component (obfuscated w6.c_2), not the real library:
// one per process, it holds the consent information (l) and the form provider (f); a form component
// holds its form loader (d). No network: consent is not required and no form is ever available.
package w6;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    private static c_2 instance;

    public Object l;
    public Object f;
    public Object d;

    public static synchronized c_2 e(Context context) {
        if (instance == null) {
            instance = new c_2();
            n_2 formProvider = new n_2(new v0_2(new d_2()), f0_2.a::post, new AtomicReference<>(),
                    new AtomicReference<>());
            instance.f = new v0_2(formProvider);
            instance.l = new v0_2(new z0_2(new d1_2(f0_2.a::post), formProvider));
        }
        return instance;
    }
}
