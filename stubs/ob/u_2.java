// Stand-in for iText's RandomAccessFileOrArray (obfuscated ob.u_2), not the real library: reads
// over the source's bytes.
package ob;

import java.io.Closeable;
import java.io.IOException;

public final class u_2 implements Closeable {
    public final byte[] bytes;
    public int position;
    public boolean closed;

    public u_2(a_2 source) {
        this.bytes = source.bytes;
    }

    public int read() {
        if (closed) {
            throw new IllegalStateException("Already closed.");
        }
        return position < bytes.length ? bytes[position++] & 0xff : -1;
    }

    public void seek(int position) {
        this.position = position;
    }

    public int readUnsignedShort() {
        int high = read();
        int low = read();
        if ((high | low) < 0) {
            // Running out of data throws IllegalStateException here, unlike iText, which throws
            // java.io.EOFException.
            throw new IllegalStateException("Unexpected end of data.");
        }
        return high << 8 | low;
    }

    @Override
    public void close() {
        closed = true;
    }
}
