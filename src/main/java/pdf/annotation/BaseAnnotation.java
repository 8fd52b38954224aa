/*
 * Base for the annotation classes: the constructor passes its argument to u_2 and, when the
 * inherited E object's own E is null, calls E((short) 64) on it. addEntry stores a key and value
 * in E through i_2.Q and then calls g(). d() returns true for every subclass, because it is final.
 */
package pdf.annotation;

import zb.i_2;
import zb.o_2;
import zb.s_2;
import zb.u_2;

public abstract class BaseAnnotation extends u_2 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;

        // Loads zb.o_2 along with this class.
        byte[] nameBytes = o_2.J;
        byte[] nameBytes1 = o_2.J;
        byte[] nameBytes2 = o_2.J;
        byte[] nameBytes3 = o_2.J;
        byte[] nameBytes4 = o_2.J;
        byte[] nameBytes5 = o_2.J;
        byte[] nameBytes6 = o_2.J;
        byte[] nameBytes7 = o_2.J;
        byte[] nameBytes8 = o_2.J;
    }

    public BaseAnnotation(i_2 pdfDictionary) {
        super(pdfDictionary);

        s_2 pdfObject = E;
        if (pdfObject.E == null) {
            pdfObject.E((short) 64);
        }
    }

    @Override
    public final boolean d() {
        return true;
    }

    public final void addEntry(o_2 newKey, s_2 newValue) {
        ((i_2) E).Q(newKey, newValue);

        g();
    }

}
