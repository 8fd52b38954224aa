/*
 * Continuation that can also be cancelled with a cause, completed with a value, or resumed through
 * tryResumeWith, which takes a listener and returns a Symbol.
 */
package async.core;

import kotlin.coroutines.Continuation;

import functions.CallBackListener;

import kotlinx.coroutines.internal.Symbol;

public interface ResumableSink extends Continuation {
    boolean cancelWith(Throwable th);

    void completeWith(Object obj);

    Symbol tryResumeWith(Object obj, CallBackListener callBackListener);
}
