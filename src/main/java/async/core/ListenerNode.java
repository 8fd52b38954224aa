/*
 * Two-phase atomic step on a lock-free list, guarded by a job's state. prepare checks the state,
 * and complete swings the affected node's next pointer away from this descriptor.
 */
package async.core;

import internal.AtomicDesc;
import internal.LockFreeLinkedListNode;
import internal.ThreadContext;

import intrinsics.Intrinsics;

import symbols.Symbol;

public final class ListenerNode extends AtomicDesc {
    public final Object expected;
    public final LockFreeLinkedListNode head;
    public final JobSupport owner;
    public LockFreeLinkedListNode next;

    public ListenerNode(LockFreeLinkedListNode lockFreeLinkedListNode, JobSupport jobSupport, Object obj) {
        this.owner = jobSupport;
        this.expected = obj;
        this.head = lockFreeLinkedListNode;
    }

    @Override
    public final void complete(Object obj, Object failure) {
        LockFreeLinkedListNode affected = (LockFreeLinkedListNode) obj;
        boolean success = failure == null;
        LockFreeLinkedListNode head = this.head;
        // On success the link moves to head, otherwise back to the saved next. If next was never
        // set, a failure leaves the link unchanged.
        LockFreeLinkedListNode update = success ? head : this.next;
        if (update != null) {
            do {
                if (LockFreeLinkedListNode.NEXT_UPDATER.compareAndSet(affected, this, update)) {
                    if (success) {
                        LockFreeLinkedListNode nextNode = this.next;
                        Intrinsics.requireNonNull(nextNode);
                        head.unlinkFrom(nextNode);
                        return;
                    }
                    return;
                }
            } while (LockFreeLinkedListNode.NEXT_UPDATER.get(affected) == this);
        }
    }

    @Override
    public final Symbol prepare(Object obj) {
        // Uses a reference comparison: any state other than the exact expected object yields
        // MISMATCH, and null lets the step proceed.
        return this.owner.getState() == this.expected ? null : ThreadContext.MISMATCH;
    }
}
