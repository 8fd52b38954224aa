/*
 * Applies note actions chosen on the calendar screen to a CalendarFragment's notes. Mode 0
 * receives a category number and saves it on the note; any other mode receives an action string.
 * Unlock, lock, unarchive and BOOKMARK change the note directly and save it through
 * fragment.viewModel.updateNote. Delete and archive open a ConfirmationDialog with a
 * CalendarNoteConfirmAction. CHANGE_CATEGORY opens ChangeCategoryDialog with a mode-0 instance of
 * this class. Locking and CHANGE_CATEGORY read the note at fragment.reserved, which
 * CalendarClickHandler sets before it opens the dialog.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.datastore.DataStoreTask;
import app.note.Note;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;
import ga.o_2;
import kotlin.Unit;
import app.sync.NoteViewModel2;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class CalendarNoteActionCallback extends Lambda<Object> implements CallBackListener {
    /**
     * 0 for category updates; any other value, such as the 1 passed by CalendarClickHandler, for
     * action strings.
     */
    public final int mode;
    public final Note note;
    public final CalendarFragment fragment;

    public CalendarNoteActionCallback(Note note, CalendarFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.note = note;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // p0 is cast to Number; for example 2 makes note.category 2, and the note is saved
                // at once with no confirmation.
                note.category = ((Number) p0).intValue();
                NoteViewModel2 viewModel = fragment.viewModel;
                if (viewModel == null) {
                    o_2.h0("viewModel");
                    throw null;
                } else {
                    viewModel.updateNote(note);
                    return unit;
                }
            }
            default: {
                String action = (String) p0;
                o_2.i(action, "it");

                switch (action) {
                    case "LOCK": {
                        // Three outcomes: a locked note is unlocked and saved; with neither a PIN
                        // nor a pattern set, the lock screen is launched and nothing is saved;
                        // otherwise the note is locked and saved.
                        if (note.isLock) {
                            note.isLock = false;
                            NoteViewModel2 viewModel1 = fragment.viewModel;
                            if (viewModel1 == null) {
                                o_2.h0("viewModel");
                                throw null;
                            } else {
                                viewModel1.updateNote(note);
                                String text = fragment.getString(R.string.unlocked);
                                o_2.h(text, "getString(...)");
                                o_2.d0(fragment, 1, text);
                                return unit;
                            }
                        } else if (!o_2.A(fragment).isPinSet() && !o_2.A(fragment).isPatternSet()) {
                            // No lock set up yet: open the lock setup screen first
                            f.e_2 launcher = fragment.lockLauncher;
                            // A null lockLauncher ends in throw null instead of launching
                            // LockActivity.
                            if (launcher != null) {
                                FragmentActivity activity = fragment.M();
                                Intent lockintent = new Intent(activity, LockActivity.class);
                                launcher.a(lockintent);
                                return unit;
                            } else {
                                o_2.h0("lockScreenActivityResultLauncher");
                                throw null;
                            }
                        } else {
                            // Locks the note at fragment.reserved, which matches this.note when
                            // the callback was built by CalendarClickHandler from that same
                            // position.
                            Object obj = fragment.notes.get(fragment.reserved);
                            o_2.h(obj, "get(...)");
                            Note note = (Note) obj;
                            note.isLock = true;
                            NoteViewModel2 viewModel2 = fragment.viewModel;
                            if (viewModel2 != null) {
                                viewModel2.updateNote(note);
                                // R.string.locked is the counterpart of the unlocked message shown
                                // in the first branch.
                                String text = fragment.getString(R.string.locked);
                                o_2.h(text, "getString(...)");
                                o_2.d0(fragment, 1, text);
                                return unit;
                            } else {
                                o_2.h0("viewModel");
                                throw null;
                            }
                        }
                    }
                    case "DELETE": {
                        int i4 = CalendarFragment.INITIAL_VALUE;
                        String text = fragment.getString(R.string.delete);
                        o_2.h(text, "getString(...)");

                        String str1 = fragment.getString(R.string.delete_msg);
                        o_2.h(str1, "getString(...)");
                        String str2 = fragment.getString(R.string.delete);
                        o_2.h(str2, "getString(...)");
                        String str3 = fragment.getString(R.string.cancel);
                        o_2.h(str3, "getString(...)");
                        // The fragment-first constructor gives CalendarNoteConfirmAction mode 1,
                        // whose action deletes the note and then shows delete_successfully.
                        CalendarNoteConfirmAction deleteConfirmDialog =
                                new CalendarNoteConfirmAction(fragment, note);
                        ConfirmationDialog confirmationDialog =
                                new ConfirmationDialog(text, str1, str2, str3, deleteConfirmDialog);
                        confirmationDialog.show(fragment.getChildFragmentManager(), confirmationDialog.TAG);
                        return unit;
                    }
                    case "ARCHIVE": {
                        // Archiving needs confirmation, and the note-first constructor below gives
                        // mode 0, which sets isArchived and saves; an already archived note is
                        // unarchived at once.
                        if (!note.isArchived) {
                            int i2 = CalendarFragment.INITIAL_VALUE;
                            String text1 = fragment.getString(R.string.archive);
                            o_2.h(text1, "getString(...)");
                            String str1 = fragment.getString(R.string.archive_msg);
                            o_2.h(str1, "getString(...)");
                            String str2 = fragment.getString(R.string.ok);
                            o_2.h(str2, "getString(...)");
                            String str3 = fragment.getString(R.string.cancel);
                            o_2.h(str3, "getString(...)");
                            CalendarNoteConfirmAction deleteConfirmDialog = new CalendarNoteConfirmAction(note, fragment);
                            ConfirmationDialog confirmationDialog = new ConfirmationDialog(text1, str1, str2, str3, deleteConfirmDialog);
                            confirmationDialog.show(fragment.getChildFragmentManager(), confirmationDialog.TAG);
                            return unit;
                        } else {
                            note.isArchived = false;
                            NoteViewModel2 viewModel1 = fragment.viewModel;
                            if (viewModel1 == null) {
                                o_2.h0("viewModel");
                                throw null;
                            } else {
                                viewModel1.updateNote(note);
                                return unit;
                            }
                        }
                    }
                    case "BOOKMARK": {
                        // A toggle that saves the note each time and shows no message.
                        note.isBookmark = !note.isBookmark;
                        NoteViewModel2 viewModel3 = fragment.viewModel;
                        if (viewModel3 == null) {
                            o_2.h0("viewModel");
                            throw null;
                        } else {
                            viewModel3.updateNote(note);
                            return unit;
                        }
                    }
                    // Duplicate as the Notes tab does (NoteActionHandler); CHECK changes nothing here.
                    case "DUPLICATE_NOTE": {
                        DuplicateNoteTask.start(note, fragment.viewModel, new DataStoreTask(8, fragment.requireContext()));
                        return unit;
                    }
                    case "CHECK":
                        return unit;
                    case "CHANGE_CATEGORY": {
                        Object obj = fragment.notes.get(fragment.reserved);
                        o_2.h(obj, "get(...)");
                        Note n2 = (Note) obj;
                        // The list given to the dialog as its categories is fragment.unusedNotes.
                        ArrayList categories = fragment.unusedNotes;
                        // Mode 0 sends the chosen category back to the first case of invoke.
                        CalendarNoteActionCallback actionCallback = new CalendarNoteActionCallback(n2, fragment, 0);
                        ChangeCategoryDialog changeCategoryDialog =
                                new ChangeCategoryDialog(n2, categories, actionCallback);
                        changeCategoryDialog.show(fragment.getChildFragmentManager(), changeCategoryDialog.TAG);
                        return unit;
                    }
                    // Unknown action strings are ignored.
                    default:
                        return unit;
                }
            }
        }
    }
}
