// Stand-in for iText's DeviceRgb (obfuscated rb.f_2), not the real library.
package rb;

public final class f_2 {
    public final int r;
    public final int g;
    public final int b;

    public f_2(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
