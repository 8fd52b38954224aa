/*
 * Read-only window onto a parent list where index i maps to parent index offset + i, and nothing
 * is copied.
 */
package app.collections;

import app.text.StringHelper;

import ga.o_2;

import java.util.RandomAccess;

import y9.e_2;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final int offset;
    public final ReadOnlyList list;
    public final int size;

    public ReadOnlySubList(
            final ReadOnlyList list,
            final int fromIndex,
            final int toIndex
    ) {
        o_2.i(list, "list");
        this.list = list;
        offset = fromIndex;
        e_2.m(fromIndex, toIndex, list.size());
        size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(final int index) {
        int size = this.size;
        if (index >= 0 && index < size) {
            return list.get(offset + index);
        } else {
            // For fromIndex 2 and toIndex 5 the size is 3, so get(0) reads list.get(2) and get(3)
            // throws "index: 3, size: 3".
            throw new IndexOutOfBoundsException(StringHelper.format("index: ", index, ", size: ", size));
        }
    }
}
