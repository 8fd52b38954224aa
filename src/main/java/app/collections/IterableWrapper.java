/*
 * Adapts either an Iterable or a bare Iterator to a Kotlin Sequence, with kind choosing which one
 * source holds.
 */
package app.collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;

        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            default:
                // Any kind other than 0 returns source itself as the Iterator, so this sequence
                // can be walked only once.
                return (Iterator) source;
        }
    }
}
