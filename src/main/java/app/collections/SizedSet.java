/*
 * AbstractSet whose final size() forwards to the subclass's count().
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set {

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
