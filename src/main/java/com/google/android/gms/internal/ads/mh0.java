package com.google.android.gms.internal.ads;

import java.util.List;

import model.FontItem;

/**
 * R8-merged holder: the app's helper that adds a font to the font picker's list, {@code w},
 * R8's cast of an element to a listener type it removed (ScrollListener's list stays empty), and
 * Kotlin's string concatenation (l).
 */
public final class mh0 {
    private mh0() {
    }

    public static void x(String name, String title, int fontRes, List<FontItem> list) {
        list.add(new FontItem(name, title, fontRes));
    }

    public static void w(Object listener) {
    }

    public static String l(String first, String second) {
        return first + second;
    }
}
