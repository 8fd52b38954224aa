// Stand-in for Room's InvalidationTracker.Observer internals, not the real library: the tables it
// watches; isExcluded is Room's isRemote (false unless a subclass says otherwise).
package tracking;

import java.util.Set;

public abstract class Observer {
    public final String[] tables;

    protected Observer(String... tables) {
        this.tables = tables;
    }

    public boolean isExcluded() {
        return false;
    }

    public abstract void onInvalidated(Set<String> tables);
}
