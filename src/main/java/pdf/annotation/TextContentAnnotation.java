/*
 * An abstract MarkupAnnotation extended by FreeTextAnnotation and StampAnnotation; besides its
 * constructor, it only reads o_2.J in a static block.
 */
package pdf.annotation;

import zb.i_2;
import zb.o_2;

public abstract class TextContentAnnotation extends MarkupAnnotation {

    static {
        // Loads zb.o_2 along with this class.
        byte[] nameBytes = o_2.J;
        byte[] nameBytes1 = o_2.J;
    }

    public TextContentAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
