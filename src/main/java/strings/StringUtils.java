package strings;

/** Kotlin's String?.orEmpty() as the dialogs call it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
