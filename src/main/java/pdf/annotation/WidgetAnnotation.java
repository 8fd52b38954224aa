/*
 * A BaseAnnotation subclass with no state or behaviour beyond a pass-through constructor.
 */
package pdf.annotation;

import zb.i_2;

public final class WidgetAnnotation extends BaseAnnotation {

    public WidgetAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
