// Stand-in for iText's PngImageData (obfuscated nb.l_2), not the real library. x is the gamma.
package nb;

public final class l_2 extends e_2 {
    public float x;

    public l_2(byte[] bytes, int type) {
        super(bytes, type);
    }
}
