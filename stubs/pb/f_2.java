// Stand-in for an R8-merged class (obfuscated pb.f_2), not the real library: the parent of the
// Kotlin array helpers, and iText's TIFF reader, here the JDK's image reader (as OpenPDF uses it).
package pb;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public abstract class f_2 {
    public static void B(ob.u_2 file, k4.s_2 tiff) throws IOException {
        nb.p_2 image = (nb.p_2) tiff.H;
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("tiff");
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file.bytes))) {
            if (!readers.hasNext() || in == null) {
                throw new IOException("TIFF image exception.");
            }
            ImageReader reader = readers.next();
            reader.setInput(in);
            image.c = reader.getWidth(image.w - 1);
            image.d = reader.getHeight(image.w - 1);
            image.f = 8;
            image.g = reader.getRawImageType(image.w - 1).getNumComponents();
            reader.dispose();
        }
    }
}
