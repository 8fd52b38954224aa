/*
 * A BaseAnnotation subclass that adds nothing but a forwarding constructor.
 */
package pdf.annotation;

import zb.i_2;

public final class PopupAnnotation extends BaseAnnotation {

    public PopupAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
