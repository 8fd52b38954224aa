// Stand-in for iText's BmpImageHelper (obfuscated nb.b_2; its reader sat in glide.d_2), not the
// real library: reads the BMP info header. b/c width/height, s/t pixels per metre.
package nb;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public a_2 a;
    public int b;
    public int c;
    public Map d;
    public HashMap r;
    public int s;
    public int t;

    public static void R(b_2 bmp, InputStream stream) throws IOException {
        byte[] header = new byte[54];
        int read = stream.readNBytes(header, 0, header.length);
        if (read < header.length || header[0] != 'B' || header[1] != 'M') {
            throw new IOException("Invalid magic value for BMP file.");
        }
        bmp.b = le(header, 18);
        bmp.c = Math.abs(le(header, 22));
        bmp.r.put("bits_per_pixel", (header[28] & 0xff) | (header[29] & 0xff) << 8);
        bmp.r.put("compression", le(header, 30));
        bmp.s = le(header, 38);
        bmp.t = le(header, 42);
        bmp.d = bmp.r;
    }

    /** Whether a usable size was read. */
    public static boolean D(b_2 bmp) {
        return bmp.b > 0 && bmp.c > 0;
    }

    private static int le(byte[] bytes, int at) {
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8 | (bytes[at + 2] & 0xff) << 16 | (bytes[at + 3] & 0xff) << 24;
    }
}
