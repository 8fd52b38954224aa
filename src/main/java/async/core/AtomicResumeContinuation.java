/*
 * Continuation whose completion is decided through an atomic integer. Completing before any
 * decision marks it 2; completing after a decision of 1 forwards the result through an intercepted
 * continuation.
 */
package async.core;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import internal.CancellableContinuation;
import internal.ThreadContext;

import intrinsics.Intrinsics;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicResumeContinuation extends CancellableContinuation {
    /**
     * The updater finds the field by this name string, so renaming _decision$volatile without
     * updating the string fails when the class loads.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicResumeContinuation.class,
            "_decision$volatile");
    private volatile int _decision$volatile;

    public AtomicResumeContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void completeFinishing(Object obj) {
        afterCompletion(obj);
    }

    // State 0 is switched to 2 in place; state 1 hands the result to the intercepted continuation.
    @Override
    public final void afterCompletion(Object obj) {
        Continuation intercepted;
        do {
            int i = decisionUpdater.get(this);
            // A lost compareAndSet loops back to re-read the decision. Any value other than 0 or
            // 1, such as 2 after an earlier completion, throws Already resumed.
            if (i != 0) {
                if (i == 1) {
                    intercepted = com.bumptech.glide.d_2.H(this.continuation);
                    ThreadContext.resumeCancellable(intercepted, Intrinsics.toResult(obj), null);
                    return;
                }
                throw new IllegalStateException("Already resumed".toString());
            }
        } while (!decisionUpdater.compareAndSet(this, 0, 2));
    }
}
