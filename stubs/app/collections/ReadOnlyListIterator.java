// Stand-in for Kotlin's private AbstractList.ListIteratorImpl, not the real library: a list
// iterator over a read-only list that starts at the given index.
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import com.google.android.gms.internal.ads.kh1;

public final class ReadOnlyListIterator extends kh1 implements ListIterator {
    public ReadOnlyListIterator(java.util.List list, int index) {
        super(list);
        y9.e_2.m(index, index, list.size());
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
