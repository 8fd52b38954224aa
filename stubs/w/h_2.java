// Stand-in for the R8 helper that turns an unboxed enum value into its ordinal (obfuscated w.h_2).
package w;

public final class h_2 {
    public static int b(int value) {
        return value - 1;
    }
}
