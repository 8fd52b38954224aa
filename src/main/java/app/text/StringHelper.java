package app.text;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** The app's outlined string helpers (string resources, concatenation, hash steps). */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Checks that the string read before is there ({@code previous}, {@code previousExpression}) and
     * returns the string resource {@code resId}.
     */
    public static String getCheckedString(String previous, String previousExpression, Context context, int resId,
                                          String expression) {
        Intrinsics.checkNotNullExpressionValue(previous, previousExpression);
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }

    /** {@code prefix} followed by the number. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** The four parts joined, as in "index: " + index + ", size: " + size. */
    public static String format(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** One step of a hashCode: (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashField(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
