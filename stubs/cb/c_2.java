// Stand-in for iText's Jbig2SegmentReader page (obfuscated cb.c_2), not the real library. b width,
// c height; segments are the page's segments (header and data).
package cb;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class c_2 {
    public int b;
    public int c;
    public final ArrayList<byte[]> segments = new ArrayList<>();

    /** The page's segments in order, for embedding. */
    public byte[] a() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] segment : segments) {
            out.writeBytes(segment);
        }
        return out.toByteArray();
    }
}
