// Stand-in for iText's Jpeg2000ImageData (obfuscated nb.h_2), not the real library.
package nb;

public final class h_2 extends e_2 {
    public i3.c_2 u;

    public h_2(byte[] bytes, int type) {
        super(bytes, type);
    }
}
