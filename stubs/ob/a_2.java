// Stand-in for iText's ArrayRandomAccessSource (obfuscated ob.a_2), not the real library.
package ob;

public final class a_2 {
    public final byte[] bytes;

    public a_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
