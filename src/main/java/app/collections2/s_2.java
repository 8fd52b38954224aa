package app.collections2;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (the real class is final):
 * a mutable holder shared between a lambda and its creator; {@code E} is element.
 */
public final class s_2 {
    public Object E;

    @Override
    public String toString() {
        return String.valueOf(E);
    }
}
