/*
 * Holds one bookmark Note and its BookMarkFragment and, when invoked as a Function0, either marks
 * the note archived and saves it or deletes it through the fragment's NoteViewModel2. The
 * constructor's argument order picks the mode: (Note, fragment) gives mode 0 and (fragment, Note)
 * gives mode 1. invoke hands over to perform and returns Unit.INSTANCE. Both modes need the
 * fragment's viewModel to be set by the time the action runs.
 */
package app.callbacks2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import app.note.Note;

import app.sync.NoteViewModel2;

import ga.o_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


// Confirmed action on a bookmark note: archive (mode 0) or delete (mode 1).
public final class BookMarkConfirmAction extends Lambda<Object> implements Function0<Object> {
    /**
     * Fixed at construction: 0 archives, and any other value deletes. The two constructors only
     * ever assign 0 or 1.
     */
    public final int mode;
    public final BookMarkFragment fragment;
    public final Note note;

    public BookMarkConfirmAction(Note note, BookMarkFragment bookMarkFragment) {
        super(0);
        this.mode = 0;
        this.note = note;
        this.fragment = bookMarkFragment;
    }

    public final void perform() {
        int i = this.mode;
        Note note = this.note;
        BookMarkFragment bookMarkFragment = this.fragment;
        // Mode 0 sets isArchived on the Note object itself before calling updateNote, so other
        // holders of the same Note see the flag even if the update never runs.
        switch (i) {
            case 0:
                note.isArchived = true;
                NoteViewModel2 noteViewModel2 = bookMarkFragment.viewModel;
                if (noteViewModel2 != null) {
                    noteViewModel2.updateNote(note);
                    return;
                } else {
                    o_2.h0("viewModel");
                    // Reached only when viewModel is null; if o_2.h0 returns normally, throw null
                    // raises a NullPointerException.
                    throw null;
                }
            default:
                NoteViewModel2 noteViewModel22 = bookMarkFragment.viewModel;
                if (noteViewModel22 != null) {
                    noteViewModel22.deleteNote(note);
                    // Only the delete path passes a string to o_2.d0 (with 1); the archive path
                    // ends right after updateNote.
                    String string = bookMarkFragment.getString(R.string.delete_successfully);
                    o_2.h(string, "getString(...)");
                    o_2.d0(bookMarkFragment, 1, string);
                    return;
                }
                o_2.h0("viewModel");
                throw null;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // Both cases call perform, which does its own switch on mode, so the value is always
        // Unit.INSTANCE.
        switch (i) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    /**
     * The swapped parameter order is what selects delete mode 1.
     */
    public BookMarkConfirmAction(BookMarkFragment bookMarkFragment, Note note) {
        super(0);
        this.mode = 1;
        this.fragment = bookMarkFragment;
        this.note = note;
    }
}
