package he;

/**
 * kotlin.Unit under its obfuscated name. kotlin.Unit is a final object, so this is a small
 * stand-alone singleton: {@link #a} is the value the Java lambdas return for "no result".
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
