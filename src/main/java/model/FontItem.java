package model;

/** One font of the font picker: its R.font name, the title shown and the font resource. */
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
