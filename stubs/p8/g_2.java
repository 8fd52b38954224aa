// Stand-in for the User Messaging Platform's FormError (obfuscated p8.g_2), not the real library: error
// code (a) and message (b).
package p8;

public class g_2 {
    public final int a;
    public final String b;

    public g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "FormError(" + a + ", " + b + ")";
    }
}
