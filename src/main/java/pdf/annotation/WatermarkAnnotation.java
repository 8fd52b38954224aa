/*
 * A MarkupAnnotation subclass that adds nothing to its parent except a static block and a
 * constructor passing its argument straight up.
 */
package pdf.annotation;

import zb.i_2;
import zb.o_2;

public final class WatermarkAnnotation extends MarkupAnnotation {

    static {
        // Loads zb.o_2 along with this class.
        byte[] nameBytes = o_2.J;
        byte[] nameBytes1 = o_2.J;
        byte[] nameBytes2 = o_2.J;
        byte[] nameBytes3 = o_2.J;
    }

    public WatermarkAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
