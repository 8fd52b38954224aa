package async.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

/**
 * Coroutine that is also a DeferredValue, with all behaviour inherited from AbstractCoroutine.
 * AbstractCoroutine is kotlinx-coroutines' own; the result is its completed state.
 */
public class DeferredCoroutine extends AbstractCoroutine implements DeferredValue {
    public DeferredCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }

    @Override
    public Object getResult() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
