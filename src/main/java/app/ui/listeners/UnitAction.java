/*
 * A no-op zero-argument function that returns Unit; the int passed in is ignored, so PLAIN, SECOND
 * and THIRD behave identically.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class UnitAction extends Lambda<Object> implements Function0<Object> {
    public final static UnitAction PLAIN = new UnitAction(0);
    public final static UnitAction THIRD = new UnitAction(3);
    public final static UnitAction SECOND = new UnitAction(2);

    public UnitAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
