// Stand-in for the User Messaging Platform's privacy-form outcome poster (obfuscated w6.l_2), not the real
// library: kind 0 no consent information, 1 no loaded form, 2 form not required, 3 no privacy form; each
// reaches the listener as a FormError.
package w6;

import p8.a_2;

public class l_2 implements Runnable {
    public final a_2 listener;
    public final int kind;

    public l_2(a_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.a(new y0_2(1, "No consentInformation.").a());
                break;
            case 1:
                listener.a(new y0_2(3, "Privacy options form is not ready to be shown.").a());
                break;
            case 2:
                listener.a(new y0_2(3, "Privacy options form is not required.").a());
                break;
            default:
                listener.a(new y0_2(3, "Privacy options form is not available.").a());
                break;
        }
    }
}
