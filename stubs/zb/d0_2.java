// Stand-in for iText's PdfString (obfuscated zb.d0_2), not the real library.
package zb;

public final class d0_2 extends s_2 {
    public final String value;

    public d0_2(String value, String encoding) {
        this.value = value;
    }
}
