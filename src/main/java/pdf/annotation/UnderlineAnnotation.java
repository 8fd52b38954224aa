/*
 * A MarkupAnnotation subclass whose constructor only forwards its argument to the parent.
 */
package pdf.annotation;

import zb.i_2;

public final class UnderlineAnnotation extends MarkupAnnotation {

    public UnderlineAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
