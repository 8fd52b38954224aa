/*
 * One callback class serves two dialogs of the reminders screen. With mode 0 it receives a
 * category index as a Number, stores it on the note and saves it. With any other mode it receives
 * an action name String and acts on it: bookmark toggle, archive with confirmation or direct
 * unarchive, delete with confirmation, category change, duplicate, and lock or unlock. Saves go
 * through the fragment's NoteViewModel2. The CHANGE_CATEGORY branch creates a new mode-0 instance
 * of this class as the callback for ChangeCategoryDialog.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import app.datastore.DataStoreTask;
import app.note.Note;

import app.sync.NoteViewModel2;

import f.e_2;

import ga.o_2;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;


/**
 * Applies the category picked for a reminder note (mode 0) or the action picked
 * in its "more" menu (other modes).
 */
public final class ReminderMenuAction extends Lambda<Object> implements CallBackListener {
    /**
     * 0 means the argument is a category index; any other value means it is an action name.
     */
    public final int mode;
    public final Note note;
    public final ReminderFragment fragment;

    public ReminderMenuAction(Note note, ReminderFragment reminderFragment, int i) {
        super(1);
        this.mode = i;
        this.note = note;
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Note note = this.note;
        ReminderFragment reminderFragment = this.fragment;
        // The argument's type depends on mode, a Number for 0 and a String otherwise; a mismatch
        // fails the cast with a ClassCastException.
        switch (i) {
            case 0:
                // The category changes on the shared Note before the viewModel check, so it stays
                // changed even if the update throws.
                note.category = ((Number) obj).intValue();
                NoteViewModel2 noteViewModel2 = reminderFragment.viewModel;
                if (noteViewModel2 != null) {
                    noteViewModel2.updateNote(note);
                } else {
                    o_2.h0("viewModel");
                    throw null;
                }
                return unit;
            default:
                String str = (String) obj;
                o_2.i(str, "it");
                // A switch on hashCode followed by equals is how Java dispatches a String switch.
                // The hash picks the case and equals rules out another string with the same hash,
                // so an unknown name passes through with no effect.
                switch (str.hashCode()) {
                    case -1506962122:
                        if (str.equals("BOOKMARK")) {
                            // Toggled and saved without confirmation; for example, a bookmarked
                            // note becomes unbookmarked straight away.
                            note.isBookmark = !note.isBookmark;
                            NoteViewModel2 noteViewModel22 = reminderFragment.viewModel;
                            if (noteViewModel22 == null) {
                                o_2.h0("viewModel");
                                throw null;
                            }

                            noteViewModel22.updateNote(note);
                        }
                        break;
                    case -30118750:
                        if (str.equals("ARCHIVE")) {
                            // Archiving asks first through a ConfirmationDialog whose confirm
                            // action is a mode-0 ReminderConfirmAction. Unarchiving clears the
                            // flag and saves without asking.
                            if (!note.isArchived) {
                                int i2 = ReminderFragment.DEFAULT_POSITION;
                                String string2 = reminderFragment.getString(R.string.archive);
                                o_2.h(string2, "getString(...)");
                                String string3 = reminderFragment.getString(R.string.archive_msg);
                                o_2.h(string3, "getString(...)");
                                String string4 = reminderFragment.getString(R.string.ok);
                                o_2.h(string4, "getString(...)");
                                String string5 = reminderFragment.getString(R.string.cancel);
                                o_2.h(string5, "getString(...)");
                                ReminderConfirmAction reminderConfirmAction = new ReminderConfirmAction(note, reminderFragment);
                                ConfirmationDialog confirmationDialog = new ConfirmationDialog(string2, string3, string4, string5, reminderConfirmAction);
                                confirmationDialog.show(reminderFragment.getChildFragmentManager(), confirmationDialog.TAG);
                            } else {
                                note.isArchived = false;
                                NoteViewModel2 noteViewModel23 = reminderFragment.viewModel;
                                if (noteViewModel23 == null) {
                                    o_2.h0("viewModel");
                                    throw null;
                                }

                                noteViewModel23.updateNote(note);
                            }
                        }
                        break;
                    case 64089320:
                        if (str.equals("CHECK")) {
                        }
                        break;
                    case 2012838315:
                        if (str.equals("DELETE")) {
                            int i3 = ReminderFragment.DEFAULT_POSITION;
                            String string6 = reminderFragment.getString(R.string.delete);
                            o_2.h(string6, "getString(...)");
                            String string7 = reminderFragment.getString(R.string.delete_msg);
                            o_2.h(string7, "getString(...)");
                            String string8 = reminderFragment.getString(R.string.delete);
                            o_2.h(string8, "getString(...)");
                            String string9 = reminderFragment.getString(R.string.cancel);
                            o_2.h(string9, "getString(...)");
                            // The (fragment, note) argument order builds the delete-mode
                            // ReminderConfirmAction, unlike the (note, fragment) order in the
                            // archive branch. R.string.delete serves as both the title and the
                            // confirm label.
                            ReminderConfirmAction reminderConfirmAction2 = new ReminderConfirmAction(reminderFragment, note);
                            ConfirmationDialog confirmationDialog2 = new ConfirmationDialog(string6, string7, string8, string9, reminderConfirmAction2);
                            confirmationDialog2.show(reminderFragment.getChildFragmentManager(), confirmationDialog2.TAG);
                        }
                        break;
                    case 1283030189:
                        if (str.equals("CHANGE_CATEGORY")) {
                            // The note is read again from filteredNotes at selectedPosition, not
                            // taken from this.note. The dialog therefore edits whichever row
                            // selectedPosition points at, and the new mode-0 callback writes the
                            // chosen index into that note.
                            Object note2 = reminderFragment.filteredNotes.get(reminderFragment.selectedPosition);
                            o_2.h(note2, "get(...)");
                            Note note3 = (Note) note2;
                            ArrayList arrayList = reminderFragment.allCategories;
                            ReminderMenuAction reminderMenuAction = new ReminderMenuAction(note3, reminderFragment, 0);
                            // The dialog is given the fragment's allCategories list object itself.
                            ChangeCategoryDialog changeCategoryDialog = new ChangeCategoryDialog(note3, arrayList, reminderMenuAction);
                            changeCategoryDialog.show(reminderFragment.getChildFragmentManager(), changeCategoryDialog.TAG);
                        }
                        break;
                    case 2038652614:
                        // DuplicateNoteTask receives the note, the fragment's viewModel and a
                        // DataStoreTask created with 8 and requireContext(). requireContext throws
                        // an IllegalStateException when the fragment is not attached.
                        if (str.equals("DUPLICATE_NOTE")) {
                            // As the Notes tab does (NoteActionHandler).
                            DuplicateNoteTask.start(note, reminderFragment.viewModel, new DataStoreTask(8, reminderFragment.requireContext()));
                        }
                        break;
                    case 2342187:
                        if (str.equals("LOCK")) {
                            // A locked note is unlocked and saved at once, and R.string.unlocked
                            // is then passed to o_2.d0 with 1.
                            if (note.isLock) {
                                note.isLock = false;
                                NoteViewModel2 noteViewModel24 = reminderFragment.viewModel;
                                if (noteViewModel24 == null) {
                                    o_2.h0("viewModel");
                                    throw null;
                                }

                                noteViewModel24.updateNote(note);
                                string = reminderFragment.getString(R.string.unlocked);
                                o_2.h(string, "getString(...)");
                                o_2.d0(reminderFragment, 1, string);
                            } else {
                                // Without any lock set up yet, LockActivity is opened first.
                                if (o_2.A(reminderFragment).isPinSet() || o_2.A(reminderFragment).isPatternSet()) {
                                    // With a PIN or a pattern already set, the fragment's lockNote
                                    // performs the locking.
                                    int i4 = ReminderFragment.DEFAULT_POSITION;
                                    reminderFragment.lockNote();
                                    break;
                                } else {
                                    // The Intent goes to the fragment's pickerLauncher through a,
                                    // so whatever follows LockActivity is decided where that
                                    // launcher is set up.
                                    e_2 launcher = reminderFragment.pickerLauncher;
                                    FragmentActivity activity = reminderFragment.requireActivity();
                                    launcher.a(new Intent(activity, (Class<?>) LockActivity.class));
                                    break;
                                }
                            }
                        }
                        break;
                }
        }
        // Every path that does not throw ends here with Unit.INSTANCE; the real outcome is the
        // changes made to the note and the fragment.
        return unit;
    }
}
