// Stand-in for iText's PdfWriter (obfuscated zb.f0_2), not the real library. It holds the
// stream that OpenPDF writes to (see oc.a_2).
package zb;

import java.io.OutputStream;

public final class f0_2 {
    /** Shared empty value the writer code reads when the class loads. */
    public static final Object S = new Object();
    public final OutputStream stream;
    public Object P;
    public i0_2 Q;
    public Object R;

    public f0_2(OutputStream stream) {
        this.stream = stream;
    }
}
