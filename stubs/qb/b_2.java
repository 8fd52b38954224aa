// Stand-in for iText's PdfException (obfuscated qb.b_2), not the real library.
package qb;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
