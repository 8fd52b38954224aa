// Stand-in for iText's PdfBoolean (obfuscated zb.f_2), not the real library.
package zb;

public final class f_2 extends s_2 {
    public static final f_2 K = new f_2(false);

    public f_2(boolean value) {
    }
}
