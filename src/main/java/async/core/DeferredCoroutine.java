package async.core;

import coroutines.CoroutineContext;

/**
 * Coroutine that is also a DeferredValue, with all behaviour inherited from AbstractCoroutine.
 */
public class DeferredCoroutine extends AbstractCoroutine implements DeferredValue {
    public DeferredCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
