// Stand-in for iText's PdfObject (obfuscated zb.s_2), not the real library. The PDF itself is
// written by OpenPDF (see oc.a_2).
package zb;

public abstract class s_2 {
    /** Indirect object number; null while the object is direct. */
    public Integer E;
    public short state;

    /** setState: sets the given state bits (64 = must be indirect). */
    public final s_2 E(short state) {
        this.state |= state;
        return this;
    }
}
