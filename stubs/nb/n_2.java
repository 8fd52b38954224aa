// Stand-in for iText's PngImageHelper (obfuscated nb.n_2), not the real library: reads the IHDR.
package nb;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class n_2 {
    public static void e(InputStream stream, m_2 png) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] signature = new byte[8];
        in.readFully(signature);
        if (!j_2.b(signature, j_2.j)) {
            throw new IOException("PNG image exception.");
        }
        in.readInt();
        if (in.readInt() != 0x49484452) {
            throw new IOException("PNG image exception.");
        }
        l_2 image = png.a;
        image.c = in.readInt();
        image.d = in.readInt();
        image.f = in.readUnsignedByte();
        int colourType = in.readUnsignedByte();
        image.g = (colourType & 2) != 0 && colourType != 3 ? 3 : 1;
        // Reading stops after these IHDR fields, so no palette, transparency or pixel chunk is
        // read, unlike iText, which decodes the whole PNG.
        png.g.put("ColorType", colourType);
    }
}
