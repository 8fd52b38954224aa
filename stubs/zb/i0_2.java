// Stand-in for iText's WriterProperties (obfuscated zb.i0_2), not the real library.
package zb;

public final class i0_2 {
    public Object E;
    public ib.h_2 F;
}
