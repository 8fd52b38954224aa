/*
 * Creates one shared SetHolder with an empty HashSet, published through INSTANCE at class load.
 */
package app.collections3;

import java.util.HashSet;

public final class SetHolder {
    public static final SetHolder INSTANCE;
    public HashSet<String> items;

    static {
        SetHolder holder = new SetHolder();
        holder.items = new HashSet<>();
        INSTANCE = holder;
    }
}
