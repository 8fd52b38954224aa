// Stand-in for iText's PdfObjectWrapper (obfuscated zb.u_2), not the real library.
package zb;

public abstract class u_2 {
    public s_2 E;

    public u_2(s_2 pdfObject) {
        this.E = pdfObject;
        if (d()) {
            pdfObject.E((short) 64);
        }
    }

    /** isWrappedObjectMustBeIndirect */
    public abstract boolean d();

    /** setModified: marks the wrapped object as changed (state bit 8). */
    public final void g() {
        E.E((short) 8);
    }
}
