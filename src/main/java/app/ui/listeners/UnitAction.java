package app.ui.listeners;

import re.a_2;
import kotlin.jvm.internal.Lambda;


/**
 * Action that does nothing and returns unit; the constructor argument is ignored, so all three
 * instances behave alike.
 */
public final class UnitAction extends Lambda<Object> implements a_2 {
    public final static UnitAction PLAIN = new UnitAction(0);
    public final static UnitAction THIRD = new UnitAction(3);
    public final static UnitAction SECOND = new UnitAction(2);

    public UnitAction(int i) {
        super(0);
    }

    @Override
    public final Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
