// Stand-in for iText's GlyphLine, not the real library: the glyphs of one line of text.
package textlayout;

import java.util.ArrayList;
import java.util.List;

public final class TextLine {
    public final List<Glyph> characters = new ArrayList<>();

    /** One glyph per code point of the text. */
    public TextLine(String text) {
        text.codePoints().forEach(codePoint -> characters.add(new Glyph(codePoint)));
    }

    public Glyph getCharacter(int index) {
        return characters.get(index);
    }
}
