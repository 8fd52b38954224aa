/*
 * Wraps a deferred action on one note for a NoteFragment, run when invoked with no arguments. The
 * constructor's argument order picks the kind: (fragment, note) builds a delete and (note,
 * fragment) builds an archive. Both kinds read the fragment's viewModel only at run time, so it
 * must be set by then.
 */
package app.callbacks2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.fragments.NoteFragment;

import app.note.Note;

import app.sync.NoteViewModel2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Kind 0 archives the note; kind 1 deletes it and shows a confirmation.
public final class NoteDeleteAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final NoteFragment fragment;
    public final Note note;

    public NoteDeleteAction(NoteFragment f, Note n) {
        super(0);
        kind = 1;
        fragment = f;
        note = n;
    }

    public NoteDeleteAction(Note n, NoteFragment f) {
        super(0);
        kind = 0;
        note = n;
        fragment = f;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // The flag is set on the caller's Note object before updateNote. Anyone holding
                // that object sees the change even if the update later fails.
                note.isArchived = true;
                NoteViewModel2 viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ga.o_2.h0("viewModel");
                    throw null;
                }
                viewModel.updateNote(note);
                return;
            default:
                NoteViewModel2 v = fragment.viewModel;
                if (v == null) {
                    ga.o_2.h0("viewModel");
                    throw null;
                }
                // The success message is shown right after deleteNote returns, without waiting on
                // any result from it.
                v.deleteNote(note);
                NoteFragment f = fragment;
                String message = f.getString(R.string.delete_successfully);
                ga.o_2.h(message, "getString(...)");
                ga.o_2.d0(f, 1, message);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                run();
                return result;
            default:
                run();
                return result;
        }
    }
}
