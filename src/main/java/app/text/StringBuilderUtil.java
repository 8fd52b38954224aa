package app.text;

/** The app's outlined StringBuilder and hash helpers. */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /** One step of a hashCode: (hash + the int's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the value and the suffix, and returns the whole text (an outlined toString). */
    public static String appendToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
