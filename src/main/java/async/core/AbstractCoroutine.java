/*
 * Base for coroutines that are also jobs: each instance is both the Continuation its body resumes
 * and the CoroutineScope it runs in. Its context is the incoming context plus itself, so code
 * running inside sees this job. start chooses how the body begins from the CoroutineStart ordinal.
 * resumeWith turns the body's final Result into a job completion, which afterCompletion then
 * receives.
 */
package async.core;

import androidx.datastore.preferences.protobuf.s1_2;

import calendar.CalendarState;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import functions.NoteClickListener;

import helpers.CoroutineStarter;
import app.coroutines.Coroutines;

import internal.ThreadContext;

import intrinsics.Intrinsics;

import lambdas.SuspendLambda;

import suspension.CoroutineSingletons;

import values.Result;
import kotlin.Unit;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public AbstractCoroutine(CoroutineContext context, boolean z) {
        super(z);
        // The parent is the Job found in the incoming context, and it is linked before the
        // combined context is built.
        initParentJob((Job) context.get(JobKey.Key));
        this.coroutineContext = context.plus(this);
    }

    @Override
    public final CoroutineContext getScopeContext() {
        return this.coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result is wrapped in CompletedExceptionally so the job state records the cause;
        // a successful one is passed on as its raw value.
        Throwable exceptionOrNull = Result.exceptionOrNull(obj);
        Object makeCompletion = makeCompletion(exceptionOrNull == null ? obj : new CompletedExceptionally(exceptionOrNull, false));
        if (makeCompletion != JobSymbols.RETRY) {
            afterCompletion(makeCompletion);
        }
    }

    @Override
    public final void handleJobException(s1_2 exception) {
        // Exceptions are reported through this coroutine's own context, which includes this job.
        Coroutines.handleCoroutineException(this.coroutineContext, exception);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final String cancellationName() {
        // For example, a subclass named FetchCoroutine is reported as "FetchCoroutine was
        // cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally.handled.get((CompletedExceptionally) obj);
        }
    }

    /**
     * Ordinal 0 hands the body to CoroutineStarter.startCoroutine. Ordinal 1 starts nothing here.
     * Ordinal 2 resumes, with Unit, a continuation built by d_2 helpers. Ordinal 3 runs the body
     * on the calling thread, and any other ordinal throws. The receiver is the body's first
     * argument and this coroutine is its continuation.
     */
    public final void start(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, NoteClickListener noteClickListener) {
        Object result;
        int ordinal = coroutineStart.ordinal();
        if (ordinal == 0) {
            CoroutineStarter.startCoroutine(noteClickListener, abstractCoroutine, this);
        } else if (ordinal == 2) {
            Intrinsics.requireNonNullParameter(noteClickListener, "<this>");
            com.bumptech.glide.d_2.H(com.bumptech.glide.d_2.p(abstractCoroutine, this, noteClickListener)).resumeWith(Unit.INSTANCE);
        } else if (ordinal != 1) {
            if (ordinal == 3) {
                try {
                    CoroutineContext context = this.coroutineContext;
                    // The thread context is set for the body and restored in finally, even when
                    // the body throws.
                    Object updateThreadContext = ThreadContext.updateThreadContext(context, null);
                    try {
                        if (noteClickListener instanceof SuspendLambda) {
                            Coroutines.checkArity(2, noteClickListener);
                            result = noteClickListener.invoke(abstractCoroutine, this);
                        } else {
                            result = com.bumptech.glide.d_2.w0(abstractCoroutine, this, noteClickListener);
                        }
                    } finally {
                        ThreadContext.restoreThreadContext(context, updateThreadContext);
                    }
                } catch (Throwable th) {
                    // A throw from the body completes the coroutine with a failure Result instead
                    // of escaping start.
                    resumeWith(kotlin.ResultKt.createFailure(th));
                    return;
                }
                // A suspended body resumes this coroutine later on its own; any other value is the
                // final result and is delivered now.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
            } else {
                throw new s1_2(0, 0, 0);
            }
        }
    }
}
