package compat;

/** ContextCompat's shared lock object, read only where the colour look-up class initialises. */
public final class ThemeDefaults {
    public static final Object value = new Object();

    private ThemeDefaults() {
    }
}
