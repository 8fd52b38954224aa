package ye;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its obfuscated names; each member hands on to the real function. */
public final class i_2 {

    private i_2() {
    }

    /** trim(CharSequence) */
    public static CharSequence e1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean S0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** compareTo(String, String, ignoreCase = true) */
    public static int R0(String first, String second) {
        return StringsKt.compareTo(first, second, true);
    }

    /** indexOf(CharSequence, String, startIndex, ignoreCase); {@code mask} is the default-argument mask of the call. */
    public static int X0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
