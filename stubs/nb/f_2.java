// Stand-in for iText's RawImageData (obfuscated nb.f_2), not the real library.
package nb;

public final class f_2 extends e_2 {
    public f_2(byte[] bytes, int type) {
        super(bytes, type);
    }
}
