/*
 * Completion node that continues a parent job's walk over its child handles, then finalizes and
 * completes the parent with the stored state and proposed update.
 */
package async.core;

import kotlin.Unit;

public final class ResumeOnCompletion extends JobNode {
    public final JobSupport parent;
    public final CompletedState node;
    public final ChildHandleNode next;
    public final Object proposedUpdate;

    public ResumeOnCompletion(JobSupport jobSupport, CompletedState completedState, ChildHandleNode childHandleNode, Object obj) {
        this.parent = jobSupport;
        this.node = completedState;
        this.next = childHandleNode;
        this.proposedUpdate = obj;
    }

    @Override
    public final Object onResult(Object obj) {
        // The argument is cast to Throwable, so a non-null value of any other type throws
        // ClassCastException.
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable th) {
        JobSupport jobSupport = this.parent;
        CompletedState completedState = this.node;
        Object obj = this.proposedUpdate;
        ChildHandleNode nextChild = JobSupport.nextChild(this.next);
        if (nextChild != null) {
            do {
                ResumeOnCompletion resumeOnCompletion = new ResumeOnCompletion(jobSupport, completedState, nextChild, obj);
                // A handle other than NonDisposableHandle.INSTANCE ends this call, leaving the new
                // node for that child to continue the walk if its onCancellation runs. The
                // singleton handle moves the loop on to the next child.
                if (com.bumptech.glide.d_2.I(nextChild.child, false, resumeOnCompletion, 1) != NonDisposableHandle.INSTANCE) {
                    return;
                }
                nextChild = JobSupport.nextChild(nextChild);
            } while (nextChild != null);
        }
        jobSupport.completeFinishing(jobSupport.finalizeState(completedState, obj));
    }
}
