// Stand-in for iText's TransparentColor (obfuscated vc.n_2), not the real library.
package vc;

public final class n_2 {
    public final rb.f_2 color;
    public final float opacity;

    public n_2(rb.f_2 color, float opacity) {
        this.color = color;
        this.opacity = opacity;
    }
}
