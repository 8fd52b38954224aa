// Stand-in for the iText writer option object stored in WriterProperties (obfuscated ib.h_2),
// not the real library. It holds the PDF version written.
package ib;

public final class h_2 {
    public final String version = "1.7";
}
