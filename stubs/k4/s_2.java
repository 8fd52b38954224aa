// Stand-in for iText's TiffImageHelper parameters (obfuscated k4.s_2), not the real library:
// G jpeg processing, H the image, F additional attributes.
package k4;

import java.util.HashMap;

public final class s_2 {
    public boolean G;
    public Object H;
    public Object F = new HashMap();

    public s_2(nb.p_2 image) {
        this.H = image;
    }
}
