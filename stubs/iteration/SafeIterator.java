// Stand-in for androidx.arch.core's SafeIterableMap iterator, not the real library: walks a
// snapshot, so the map may change while it runs.
package iteration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SafeIterator implements Iterator {
    private final Iterator snapshot;

    public SafeIterator(Collection entries) {
        this.snapshot = new ArrayList(entries).iterator();
    }

    @Override
    public boolean hasNext() {
        return snapshot.hasNext();
    }

    @Override
    public Object next() {
        return snapshot.next();
    }
}
