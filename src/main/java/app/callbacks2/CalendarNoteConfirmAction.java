/*
 * Holds a note action that runs later, when invoke is called with no argument. The constructor
 * used sets the mode. (note, fragment) gives mode 0, which marks the note archived and saves it.
 * (fragment, note) gives mode 1, which deletes the note through the view model and passes
 * delete_successfully to o_2.d0.
 */
package app.callbacks2;

import app.note.Note;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;
import ga.o_2;
import kotlin.Unit;
import app.sync.NoteViewModel2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CalendarNoteConfirmAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final CalendarFragment fragment;
    public final Note note;

    public CalendarNoteConfirmAction(CalendarFragment fragment, Note note) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.mode = 1;
        this.fragment = fragment;
        this.note = note;
    }

    public CalendarNoteConfirmAction(Note note, CalendarFragment fragment) {
        super(0);
        this.mode = 0;
        this.note = note;
        this.fragment = fragment;
    }

    public final void performAction() {
        int i1 = mode;
        Note note = this.note;
        CalendarFragment fragment = this.fragment;
        switch (i1) {
            case 0:
                // Archiving only sets the flag and saves; no message is shown, unlike deletion.
                note.isArchived = true;
                NoteViewModel2 viewModel = fragment.viewModel;
                if (viewModel == null) {
                    o_2.h0("viewModel");
                    throw null;
                }
                viewModel.updateNote(note);
                break;
            default:
                NoteViewModel2 viewModel1 = fragment.viewModel;
                // A null viewModel throws before the note is deleted, so no success message is
                // shown.
                if (viewModel1 == null) {
                    o_2.h0("viewModel");
                    throw null;
                }
                viewModel1.deleteNote(note);
                String text = fragment.getString(R.string.delete_successfully);
                o_2.h(text, "getString(...)");
                o_2.d0(fragment, 1, text);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call performAction, which does its own switch on mode.
        switch (this.mode) {
            case 0:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
