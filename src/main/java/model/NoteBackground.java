package model;

/**
 * One note background: a plain colour (colorRes) or an image (drawableRes, with its thumbnails),
 * the text and status bar colours that go with it, and whether it is dark.
 */
public final class NoteBackground {
    public final String name;
    public final int drawableRes;
    public final int colorRes;
    public final int textColorRes;
    public final int statusColorRes;
    public final int thumbRes;
    public final int thumbFullRes;
    public final boolean isDrawable;
    public final boolean isDark;

    public NoteBackground(String name, int drawableRes, int colorRes, int textColorRes, int statusColorRes,
                          int thumbRes, int thumbFullRes, boolean isDrawable, boolean isDark) {
        this.name = name;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
        this.textColorRes = textColorRes;
        this.statusColorRes = statusColorRes;
        this.thumbRes = thumbRes;
        this.thumbFullRes = thumbFullRes;
        this.isDrawable = isDrawable;
        this.isDark = isDark;
    }
}
