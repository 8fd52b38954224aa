// Stand-in for iText's StreamUtil.skip (obfuscated pb.g_2), not the real library.
package pb;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class g_2 {
    public static void d(InputStream stream, long size) throws IOException {
        while (size > 0) {
            long skipped = stream.skip(size);
            if (skipped <= 0) {
                if (stream.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            size -= skipped;
        }
    }
}
