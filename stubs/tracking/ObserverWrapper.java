// Stand-in for Room's InvalidationTracker.ObserverWrapper, not the real library: tells its
// observer which of its tables changed.
package tracking;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverWrapper {
    public final Observer observer;

    public ObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    /** notifyByTableNames: table names match without regard to case. */
    public void notifyTables(String[] tables) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (String table : tables) {
            for (String watched : observer.tables) {
                if (watched.equalsIgnoreCase(table)) {
                    invalidated.add(watched);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
