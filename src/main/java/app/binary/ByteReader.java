/*
 * Adds three public state fields to ByteSource and passes the buffer and length straight to it.
 */
package app.binary;

public final class ByteReader extends ByteSource {
    public boolean closed;
    public int position;
    public boolean complete;

    public ByteReader(byte[] buf, int len) {
        super(buf, len);
    }
}
