// Stand-in for iText's TiffImageData (obfuscated nb.p_2), not the real library. v: recover from
// image errors, w: page, x: direct.
package nb;

public final class p_2 extends e_2 {
    public boolean v;
    public int w;
    public boolean x;

    public p_2(byte[] bytes, int type) {
        super(bytes, type);
    }
}
