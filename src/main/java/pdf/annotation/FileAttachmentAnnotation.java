/*
 * A MarkupAnnotation subclass that adds nothing but a constructor forwarding its argument.
 */
package pdf.annotation;

import zb.i_2;

public final class FileAttachmentAnnotation extends MarkupAnnotation {

    public FileAttachmentAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

}
