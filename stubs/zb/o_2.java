// Stand-in for iText's PdfName (obfuscated zb.o_2), not the real library.
package zb;

public final class o_2 extends s_2 {
    /** Bytes of the name J, read by the annotation copies when they load. */
    public static final byte[] J = "J".getBytes();
    public static final o_2 A2 = new o_2("Link");
    public static final o_2 B3 = new o_2("Rect");
    public static final o_2 F4 = new o_2("URI");
    public static final o_2 K3 = new o_2("S");
    public static final o_2 W = new o_2("A");
    public static final o_2 Z = new o_2("Action");
    public static final o_2 g4 = new o_2("Subtype");
    public static final o_2 i1 = new o_2("Dest");
    public static final o_2 m2 = new o_2("IsMap");
    public static final o_2 y1 = new o_2("F");
    public static final o_2 y4 = new o_2("Type");

    public final String value;

    public o_2(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 && ((o_2) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "/" + value;
    }
}
