/*
 * A link annotation built either around a given i_2 or from a Rectangle. The Rectangle constructor
 * starts from a new i_2 that holds a zb.e_2 of the rectangle under o_2.B3 and o_2.A2 under o_2.g4.
 */
package pdf.annotation;

import zb.i_2;
import zb.o_2;

public final class LinkAnnotation extends BaseAnnotation {

    public static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(LinkAnnotation.class);

    static {
        // Loads zb.o_2 along with this class.
        byte[] nameBytes = o_2.J;
        byte[] nameBytes1 = o_2.J;
        byte[] nameBytes2 = o_2.J;
        byte[] nameBytes3 = o_2.J;
    }

    public LinkAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);
    }

    public LinkAnnotation(geometry.Rectangle rect) {
        super(new i_2());

        addEntry(o_2.B3, new zb.e_2(rect));
        addEntry(o_2.g4, o_2.A2);
    }

    public final void setAction(ac.a_2 action) {
        i_2 annotationDictionary = (i_2) E;
        o_2 destination = o_2.i1;

        // Any entry under o_2.i1 is removed, with a warning, before the action's E goes in under
        // o_2.W, so the two are not left side by side.
        if (annotationDictionary.F(destination, true) != null) {
            annotationDictionary.S(destination);
            LOG.warn("Action was set for a link annotation containing destination. The old destination will be cleared.");
        }

        addEntry(o_2.W, action.E);
    }

}
