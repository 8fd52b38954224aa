// Stand-in for Room's InvalidationTracker observer map, not the real library: observer to wrapper,
// iterated with a SafeIterator.
package tracking;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import iteration.SafeIterator;

public final class ObserverSet {
    public final LinkedHashMap<Observer, ObserverWrapper> map = new LinkedHashMap<>();

    public final AbstractCollection observers = new AbstractCollection() {
        @Override
        public Iterator iterator() {
            return new SafeIterator(map.entrySet());
        }

        @Override
        public int size() {
            return map.size();
        }
    };
}
