// Stand-in for iText's JPEG 2000 box and its readers (obfuscated q0.w_2; the readers sat in
// yg.d_2), not the real library. E is the box length, F its type.
package q0;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class w_2 {
    public int E;
    public int F;

    public w_2(int kind) {
    }

    /** Reads an n-byte big-endian number. */
    public static int c(int n, InputStream stream) throws IOException {
        int value = 0;
        for (int i = n - 1; i >= 0; i--) {
            int b = stream.read();
            if (b < 0) {
                throw new IOException("Unexpected end of JPEG2000 stream.");
            }
            value += b << (i << 3);
        }
        return value;
    }

    /** Reads a box header. */
    public static void o(w_2 box, InputStream stream) throws IOException {
        box.E = c(4, stream);
        box.F = c(4, stream);
        if (box.E == 1) {
            if (c(4, stream) != 0) {
                throw new IOException("Cannot handle box sizes higher than 2^32.");
            }
            box.E = c(4, stream);
            if (box.E == 0) {
                throw new IOException("Unsupported box size == 0.");
            }
        } else if (box.E == 0) {
            throw new nb.i_2("Unsupported box size == 0.");
        }
    }

    /** Reads a colour specification box: method, precedence, approximation, then the colour space or ICC profile. */
    public static ArrayList p(w_2 box, InputStream stream) throws IOException {
        ArrayList spec = new ArrayList();
        for (int i = 0; i < 3; i++) {
            spec.add(c(1, stream));
        }
        if ((Integer) spec.get(0) == 2) {
            byte[] profile = new byte[box.E - 11];
            if (stream.readNBytes(profile, 0, profile.length) != profile.length) {
                throw new IOException("JPEG2000 ICC profile corrupted.");
            }
            spec.add(profile);
        } else {
            spec.add(c(4, stream));
        }
        return spec;
    }
}
