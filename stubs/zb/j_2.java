// Stand-in for iText's PdfDocument (obfuscated zb.j_2), not the real library.
package zb;

import geometry.PageSize;

public final class j_2 {
    public final f0_2 writer;
    /** Default page size. */
    public PageSize E;
    /** Closed. */
    public boolean S;

    public j_2(f0_2 writer) {
        this.writer = writer;
    }
}
