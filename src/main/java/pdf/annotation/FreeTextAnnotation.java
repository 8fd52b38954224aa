/*
 * A TextContentAnnotation subclass that adds only a constructor passing its argument up.
 */
package pdf.annotation;

import zb.i_2;

public final class FreeTextAnnotation extends TextContentAnnotation {

    public FreeTextAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
