// Stand-in for iText's PdfArray (obfuscated zb.e_2), not the real library.
package zb;

import geometry.Rectangle;

public final class e_2 extends s_2 {

    public e_2(Rectangle rect) {
    }
}
