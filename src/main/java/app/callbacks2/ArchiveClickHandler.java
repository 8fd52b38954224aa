/*
 * Serves two unrelated two-argument callbacks selected by kind. Kind 0 takes a list position and
 * the tapped View, records the position on an ArchiveFragment and opens the note, sending locked
 * notes through LockActivity via the fragment's firstLauncher. The other kind is a fold step over
 * an emitting coroutine context, checked against a SafeCollector's collectContext. It counts
 * matching elements and throws when the emitting Job is neither the collector's Job nor a
 * ScopeCoroutine chain leading to it.
 */
package app.callbacks2;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.view.View;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import app.note.Note;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

// Kind 0 opens a tapped archived note; any other kind checks that a flow emission comes from the collector's own coroutine.
public final class ArchiveClickHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ArchiveClickHandler(int mode, Object receiver) {
        // Arity two: invoke takes a pair of arguments.
        super(2);
        kind = mode;
        target = receiver;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                int position = ((Number) arg0).intValue();
                View view = (View) arg1;
                ga.o_2.i(view, "view");
                ArchiveFragment fragment = (ArchiveFragment) target;
                // ArchiveResultCallback kind 0 reads displayedNotes at selectedNotePosition, so
                // this index is the note it opens after an OK result from the lock screen.
                fragment.selectedNotePosition = position;
                Object o = fragment.displayedNotes.get(position);
                ga.o_2.h(o, "get(...)");
                Note note = (Note) o;
                if (note.isLock) {
                    fragment.firstLauncher.launch(new Intent(fragment.requireActivity(), LockActivity.class));
                } else {
                    Intent intent = new Intent(fragment.requireActivity(), EditNoteActivity.class);
                    intent.putExtra("Notes_data", note);
                    fragment.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int total = ((Number) arg0).intValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) arg1;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element expected = ((kotlinx.coroutines.flow.internal.SafeCollector) target).collectContext.get(key);
                if (key != Job.Key) {
                    // For non-Job elements, the collector's element under the same key must be the
                    // identical object. A mismatch returns Integer.MIN_VALUE instead of a count.
                    // For example, a total of 2 with a match gives 3.
                    return element != expected ? Integer.MIN_VALUE : total + 1;
                }
                Job expectedJob = (Job) expected;
                Job emitJob = (Job) element;
                // Walk up the emitting job's parents until the collector's job or a non-scope coroutine is reached.
                while (true) {
                    if (emitJob == null) { emitJob = null; break; }
                    if (emitJob == expectedJob) break;
                    // Only ScopeCoroutine jobs are passed through; any other job ends the walk where it
                    // stands.
                    if (!(emitJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) break;
                    kotlinx.coroutines.ChildHandle parentHandle = ((JobSupport) emitJob).getParentHandle$kotlinx_coroutines_core();
                    emitJob = (parentHandle != null) ? parentHandle.getParent() : null;
                }
                // A ScopeCoroutine chain whose parents reach expectedJob passes. A job from
                // another launch stops the walk on itself and throws.
                if (emitJob != expectedJob) {
                    throw new IllegalStateException((
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emitJob
                        + ", expected child of "
                        + expectedJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    ).toString());
                }
                // If the collector has no Job, only an emission whose scope chain runs out of
                // parents gets here, and the count is returned unchanged.
                return (expectedJob != null) ? total + 1 : total;
            }
        }
    }
}
