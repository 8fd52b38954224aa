/*
 * A BaseAnnotation subclass with no state or behaviour beyond a pass-through constructor.
 */
package pdf.annotation;

import zb.i_2;

public final class CaretAnnotation extends BaseAnnotation {

    public CaretAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
