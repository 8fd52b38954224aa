/*
 * A MarkupAnnotation subclass with no members beyond a forwarding constructor.
 */
package pdf.annotation;

import zb.i_2;

public final class TrapNetworkAnnotation extends MarkupAnnotation {

    public TrapNetworkAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
