// Stand-in for the byte-array source that ByteReader extends (library class, not identified), not
// the real library: the buffer and the number of bytes in it that count.
package app.binary;

public class ByteSource {
    public final byte[] buf;
    public final int count;

    public ByteSource(byte[] buf, int len) {
        if (len < 0 || len > buf.length) {
            throw new IndexOutOfBoundsException("length " + len + " for " + buf.length + " bytes");
        }
        this.buf = buf;
        this.count = len;
    }
}
