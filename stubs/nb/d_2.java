// Stand-in for iText's GifImageHelper (obfuscated nb.d_2; its reader sat in ga.o_2), not the real
// library: the JDK's image reader (as OpenPDF uses it) reads the frames.
package nb;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public final class d_2 {
    public byte[] g;
    public int h;
    public boolean i;
    public c_2 u;

    /** Adds one image per frame to the GIF image's frame list. */
    public static void R(InputStream stream, d_2 gif) throws IOException {
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("gif");
        try (ImageInputStream in = ImageIO.createImageInputStream(stream)) {
            if (!readers.hasNext() || in == null) {
                throw new IOException("GIF image exception.");
            }
            ImageReader reader = readers.next();
            reader.setInput(in);
            int frames = reader.getNumImages(true);
            for (int frame = 0; frame < frames; frame++) {
                f_2 data = new f_2(gif.u.b, 3);
                data.c = reader.getWidth(frame);
                data.d = reader.getHeight(frame);
                data.f = 8;
                data.g = 1;
                gif.u.a.add(data);
            }
            reader.dispose();
        }
    }
}
