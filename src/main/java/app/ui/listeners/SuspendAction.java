package app.ui.listeners;

import async.core.x_2;

import me.h_2;

import re.p_2;

/**
 * Coroutine body that runs the given action once and completes with unit.
 */
public final class SuspendAction extends h_2 implements p_2 {
    public final re.a_2 action;

    public SuspendAction(re.a_2 zeroArgFunction,
                                  ke.e_2 continuation) {
        super(2, continuation);
        this.action = zeroArgFunction;
    }

    @Override
    public final Object f(Object coroutineScope,
                               Object continuation) {
        SuspendAction suspendAction = (SuspendAction) k((x_2) coroutineScope, (ke.e_2) continuation);
        he.j_2 unit = he.j_2.a;
        suspendAction.n(unit);
        return unit;
    }

    @Override
    public final ke.e_2 k(Object obj,
                                           ke.e_2 continuation) {
        // Each call builds a fresh instance bound to the new continuation; the action itself is
        // shared.
        return new SuspendAction(this.action, continuation);
    }

    @Override
    public final Object n(Object obj) {
        le.a_2 suspended = le.a_2.COROUTINE_SUSPENDED;
        yg.d_2.x(obj);
        // The action runs synchronously, so this body never returns the suspended marker.
        this.action.b();
        return he.j_2.a;
    }
}
