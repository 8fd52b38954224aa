// Stand-in for iText's BmpImageData (obfuscated nb.a_2), not the real library. v: no file header.
package nb;

public final class a_2 extends e_2 {
    public boolean v;

    public a_2(byte[] bytes, int type) {
        super(bytes, type);
    }
}
