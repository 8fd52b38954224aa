// Stand-in for iText's PdfNumber (obfuscated zb.r_2), not the real library.
package zb;

public final class r_2 extends s_2 {

    public r_2(int value) {
    }
}
