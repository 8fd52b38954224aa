/*
 * Continuation tied to a job that reports that job's failure as its cancellation cause.
 */
package async.core;

import coroutines.Continuation;

public final class AwaitContinuation extends AbstractContinuation {
    public final JobSupport job;

    public AwaitContinuation(Continuation continuation, JobImpl jobImpl) {
        super(1, continuation);
        this.job = jobImpl;
    }

    @Override
    public final Throwable getContinuationCancellationCause(JobSupport jobSupport) {
        // Precedence: first an exception held by a CompletedState, then the cause of a
        // CompletedExceptionally, and only then the root cause of the job passed in, which may
        // differ from the stored job.
        Object state = this.job.getState();
        if (state instanceof CompletedState) {
            Throwable exception = ((CompletedState) state).getException();
            if (exception != null) {
                return exception;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return jobSupport.rootCause();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
