// Stand-in for iText's GifImageData (obfuscated nb.c_2), not the real library: a frames, b bytes.
package nb;

import java.util.ArrayList;

public final class c_2 {
    public ArrayList a;
    public byte[] b;
}
