// Stand-in for the User Messaging Platform's internal error (obfuscated w6.y0_2), not the real library:
// a() gives it as a FormError.
package w6;

import p8.g_2;

public class y0_2 {
    public final int code;
    public final String message;

    public y0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public g_2 a() {
        return new g_2(code, message);
    }
}
