// Stand-in for iText's PngImageHelper parameters (obfuscated nb.m_2), not the real library.
package nb;

import java.util.HashMap;

public final class m_2 {
    public final l_2 a;
    public final HashMap g = new HashMap();

    public m_2(l_2 image) {
        this.a = image;
    }
}
