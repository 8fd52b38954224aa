// Stand-in for iText layout's ISplitCharacters, not the real library: whether a line may break
// after the glyph at an index.
package text.wrap;

import textlayout.TextLine;

public interface BreakRule {
    boolean canBreakAt(TextLine line, int index);
}
