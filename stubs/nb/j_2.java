// Stand-in for iText's ImageTypeDetector signatures and JPEG reader (obfuscated nb.j_2), not the
// real library.
package nb;

import java.io.IOException;

public final class j_2 {
    public static final byte[] f = {'G', 'I', 'F'};
    public static final byte[] g = {(byte) 0xFF, (byte) 0xD8};
    public static final byte[] h = {0, 0, 0, 0x0c};
    public static final byte[] i = {(byte) 0xff, (byte) 0x4f, (byte) 0xff, 0x51};
    public static final byte[] j = {(byte) 137, 80, 78, 71};
    public static final byte[] k = {(byte) 0xD7, (byte) 0xCD};
    public static final byte[] l = {'B', 'M'};
    public static final byte[] m = {'M', 'M', 0, 42};
    public static final byte[] n = {'I', 'I', 42, 0};
    public static final byte[] o = {(byte) 0x97, 'J', 'B', '2', '\r', '\n', 0x1a, '\n'};

    /** Whether the header starts with the signature. */
    public static boolean b(byte[] header, byte[] signature) {
        if (header == null || header.length < signature.length) {
            return false;
        }
        for (int x = 0; x < signature.length; x++) {
            if (header[x] != signature[x]) {
                return false;
            }
        }
        return true;
    }

    /** JPEG: reads size and colour layout (through OpenPDF). */
    public static void c(e_2 image) throws IOException {
        e_2.readWithOpenPdf(image, image.e);
    }
}
