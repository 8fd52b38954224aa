package text.wrap;

import textlayout.TextLine;

/**
 * Tells whether a line may break at a character: control characters and spaces, hyphens,
 * typographic spaces and CJK ranges. A leading hyphen followed by a digit is not a break.
 */
 public final class IdeographicBreakRule implements BreakRule {

    public final boolean canBreakAt(TextLine line, int ictr) {

        if (!line.getCharacter(ictr).isValid()) return false;
        int ctr = line.getCharacter(ictr).codePoint;
        // "-5" at index 0 is a minus sign, not a break. The size check keeps ictr + 1 in range.
        if (ictr == 0 && ctr == 45 && line.characters.size() - 1 > ictr && Character.isDigit(line.getCharacter(ictr + 1).chars[0]))
            return false;
        return ctr <= 32 || ctr == 45 || ctr == 8208 || (ctr >= 8194) && (ctr <= 8203) || (ctr >= 11904) && (ctr < 55200) || (ctr >= 63744) && (ctr < 64256) || (ctr >= 65072) && (ctr < 65104) || (ctr >= 65377) && (ctr < 65440);
    }
}
