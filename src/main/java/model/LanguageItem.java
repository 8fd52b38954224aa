package model;

/**
 * One row of the language list: the language's name, its name in that language, the code saved
 * in "pref_language_code", its flag, and whether it is the marked row.
 */
public final class LanguageItem {
    public final String title;
    public final String subtitle;
    public final String code;
    public final int flagResId;
    public boolean selected;

    public LanguageItem(String title, String subtitle, String code, int flagResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.flagResId = flagResId;
    }
}
