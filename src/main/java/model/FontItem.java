package model;

/** A font row of the editor's font list: key name, sample title, font resource and whether it is picked. */
public final class FontItem {
    public final String name;
    public final String title;
    public final int fontRes;
    public boolean selected;

    public FontItem(String name, String title, int fontRes) {
        this.name = name;
        this.title = title;
        this.fontRes = fontRes;
    }
}
