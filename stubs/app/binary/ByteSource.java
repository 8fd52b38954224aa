// Stand-in for the byte-array source that ByteReader extends (library class, not identified), not
// the real library: it checks that the number of bytes that count fits the buffer.
package app.binary;

public class ByteSource {

    public ByteSource(byte[] buf, int len) {
        if (len < 0 || len > buf.length) {
            throw new IndexOutOfBoundsException("length " + len + " for " + buf.length + " bytes");
        }
    }
}
