// Stand-in for iText's Glyph, not the real library: a code point and its chars; -1 when the glyph
// maps to no Unicode value.
package textlayout;

public final class Glyph {
    public final int codePoint;
    public final char[] chars;

    public Glyph(int codePoint) {
        this.codePoint = codePoint;
        this.chars = codePoint < 0 ? null : Character.toChars(codePoint);
    }

    /** hasValidUnicode */
    public boolean isValid() {
        return codePoint > -1;
    }
}
