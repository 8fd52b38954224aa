// Stand-in for Kotlin's private AbstractList.IteratorImpl (it sits under this package name in the
// app), not the real library.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class kh1 implements Iterator {
    public final List list;
    public int index;

    public kh1(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
