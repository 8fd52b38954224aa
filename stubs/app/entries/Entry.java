// Stand-in for iText's OpenTypeFontTableReader.TagAndLocation, not the real library.
package app.entries;

public final class Entry {
    public String name;
    public int offset;
}
