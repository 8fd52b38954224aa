/*
 * A TextContentAnnotation subclass whose constructor only passes its argument up.
 */
package pdf.annotation;

import zb.i_2;

public final class StampAnnotation extends TextContentAnnotation {

    public StampAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
