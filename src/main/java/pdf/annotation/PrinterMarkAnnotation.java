/*
 * A MarkupAnnotation subclass with no state or behaviour beyond its constructor.
 */
package pdf.annotation;

import zb.i_2;

public final class PrinterMarkAnnotation extends MarkupAnnotation {

    public PrinterMarkAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
