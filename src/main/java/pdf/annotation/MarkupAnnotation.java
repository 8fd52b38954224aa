/*
 * An abstract BaseAnnotation subclass that adds only a constructor passing its argument up.
 */
package pdf.annotation;

import zb.i_2;

public abstract class MarkupAnnotation extends BaseAnnotation {

    public MarkupAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
