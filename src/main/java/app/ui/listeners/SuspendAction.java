/*
 * Wraps a zero-argument function as a two-argument suspend lambda that takes a coroutine scope and
 * a continuation, so it can run as a coroutine body.
 */
package app.ui.listeners;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Object> action;

    public SuspendAction(Function0<Object> zeroArgFunction,
                                  Continuation continuation) {
        super(2, continuation);
        this.action = zeroArgFunction;
    }

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        // A fresh instance is built through create for each call, and its body runs at once. It
        // never suspends, so invoke returns Unit only after action has finished.
        SuspendAction suspendAction = (SuspendAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj,
                                           Continuation continuation) {
        return new SuspendAction(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown here, before the action runs.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
