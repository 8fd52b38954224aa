/*
 * A zero-argument callback that runs when a confirmation dialog is accepted. It either marks the
 * note archived and saves it, or deletes it and shows a toast, both through the fragment's
 * viewModel. Which of the two it does is fixed at construction by the order of the two arguments.
 */
package app.callbacks2;
import ga.o_2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import kotlin.jvm.internal.Lambda;

import app.note.Note;

import app.sync.NoteViewModel2;

import helpers.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ArchiveConfirmAction extends Lambda<Object> implements Function0<Object> {
    // 0: archive the note, otherwise: delete it
    public final int mode;
    public final ArchiveFragment fragment;
    public final Note note;

    /**
     * The fragment-first overload sets mode 1, which deletes the note.
     */
    public ArchiveConfirmAction(ArchiveFragment archiveFragment, Note note) {
        super(0);
        this.mode = 1;
        this.fragment = archiveFragment;
        this.note = note;
    }

    /**
     * Both branches need a non-null viewModel. If it is null in the archive branch, isArchived is
     * already set on the in-memory note before the call ends by throwing.
     */
    public final void confirm() {
        int i = this.mode;
        Note note = this.note;
        ArchiveFragment archiveFragment = this.fragment;
        switch (i) {
            case 0:
                note.isArchived = true;
                NoteViewModel2 noteViewModel2 = archiveFragment.viewModel;
                if (noteViewModel2 != null) {
                    noteViewModel2.updateNote(note);
                    return;
                } else {
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }
            default:
                NoteViewModel2 noteViewModel22 = archiveFragment.viewModel;
                if (noteViewModel22 != null) {
                    // The toast text is loaded and shown only after deleteNote returns normally,
                    // so a failing delete shows no success message.
                    noteViewModel22.deleteNote(note);
                    String string = archiveFragment.getString(R.string.delete_successfully);
                    AppHelpers.checkNotNullExpressionValue(string, "getString(...)");
                    AppHelpers.showToast(archiveFragment, 1, string);
                    return;
                } else {
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }
        }
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call confirm, which switches on mode itself.
        switch (this.mode) {
            case 0:
                confirm();
                return unit;
            default:
                confirm();
                return unit;
        }
    }

    /**
     * The note-first overload sets mode 0, which archives the note.
     */
    public ArchiveConfirmAction(Note note, ArchiveFragment archiveFragment) {
        super(0);
        this.mode = 0;
        this.note = note;
        this.fragment = archiveFragment;
    }
}
