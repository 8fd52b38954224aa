/*
 * Subclasses implement removeAt and count, and the final remove(int) and size() forward to them on
 * top of AbstractList.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class SizedList extends AbstractList implements List {

    public abstract Object removeAt(int location);

    public abstract int count();

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }
}
