/*
 * Base for immutable lists where subclasses supply get and the size, and equality, hashing,
 * searches, iterators and sublist views are built on those two. The indexed add, addAll, remove
 * and set all throw UnsupportedOperationException. Sublists are separate objects that read back
 * through this list instead of copying it, so the parent must outlive them.
 */
package app.collections;

import com.google.android.gms.internal.ads.kh1;

import ga.o_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends kotlin.collections.AbstractCollection implements List {

    @Override
    public final void add(int index, final Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, final Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Any List can be equal to this one whatever its class, but a Set holding the same
        // elements is never equal.
        if (!(obj instanceof List)) {
            return false;
        }

        Collection other = (Collection) obj;

        o_2.i(other, "other");
        // Sizes are checked first, so the paired walk below never runs e2 past its end.
        if (size() != other.size()) {
            return false;
        }
        final Iterator e1 = iterator();
        final Iterator e2 = other.iterator();
        while (e1.hasNext()) {
            if (!o_2.b(e1.next(), e2.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        Iterator i = iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            // Uses the java.util.List hash formula, so equal lists hash alike; elements 1 and 2
            // give (31*1+1)*31+2 = 994.
            hashCode = (31 * hashCode) + (obj == null ? 0 : obj.hashCode());
        }
        return hashCode;
    }

    @Override
    public int indexOf(final Object element) {
        Iterator iterator = iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (o_2.b(iterator.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new kh1(this);
    }

    @Override
    public int lastIndexOf(final Object element) {
        // Walks backward from the end; after previous(), nextIndex() is the index of the element
        // just returned, so the last match is found first.
        for (ListIterator iterator = listIterator(size()); iterator.hasPrevious(); ) {
            if (o_2.b(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, final Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a view over this list, not a copy; ReadOnlySubList handles the index bounds.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public final ListIterator listIterator(final int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
