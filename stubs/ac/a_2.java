// Stand-in for iText's PdfAction (obfuscated ac.a_2), not the real library.
package ac;

import zb.i_2;
import zb.u_2;

public final class a_2 extends u_2 {
    public a_2(i_2 dictionary) {
        super(dictionary);
    }

    @Override
    public boolean d() {
        return true;
    }
}
