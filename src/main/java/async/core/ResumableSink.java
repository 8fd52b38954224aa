package async.core;

import coroutines.Continuation;

import functions.CallBackListener;

import symbols.Symbol;

/**
 * Continuation that can also be cancelled, completed or tentatively resumed from outside.
 */
public interface ResumableSink extends Continuation {
    boolean cancelWith(Throwable th);

    void completeWith(Object obj);

    Symbol tryResumeWith(Object obj, CallBackListener callBackListener);
}
