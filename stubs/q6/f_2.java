// Stand-in for iText's image attribute update (obfuscated q6.f_2), not the real library.
package q6;

import java.util.Map;

public final class f_2 {
    public static void t(nb.e_2 image, Map attributes) {
        image.attributes = attributes;
    }
}
