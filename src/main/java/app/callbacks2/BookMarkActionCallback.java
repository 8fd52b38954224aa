/*
 * Carries out note actions on the bookmark list, using the Note and BookMarkFragment it was built
 * with. With mode 0 the argument is a category number written into the note. Any other mode treats
 * the argument as an action string such as LOCK, DELETE, ARCHIVE, BOOKMARK, DUPLICATE_NOTE, CHECK
 * or CHANGE_CATEGORY. Unlock, unarchive and bookmark change a flag on the note and pass it to the
 * fragment's viewModel.updateNote. Deleting, archiving and CHANGE_CATEGORY instead open dialogs
 * that are handed a callback for the change. CHANGE_CATEGORY builds a second instance in mode 0,
 * so the category dialog's choice comes back through this same class.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.datastore.DataStoreTask;
import app.note.Note;
import app.sync.NoteViewModel2;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;
import ga.o_2;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class BookMarkActionCallback extends Lambda<Object> implements CallBackListener {
    /**
     * 0 selects the category-update path; every other value selects dispatch on an action string.
     */
    public final int mode;
    /**
     * The note the branches change in place before saving, except CHANGE_CATEGORY, which reads its
     * note from the fragment's list instead.
     */
    public final Note note;
    public final BookMarkFragment fragment;

    public BookMarkActionCallback(Note note, BookMarkFragment fragment, int mode) {
        // Arity 1 given to Lambda matches the single-argument invoke below.
        super(1);
        this.mode = mode;
        this.note = note;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // In mode 0 p0 must be a Number; for example 3 sets note.category to 3, and a
                // non-Number argument throws ClassCastException.
                note.category = ((Number) p0).intValue();
                NoteViewModel2 viewModel = fragment.viewModel;
                // A null viewModel ends in throw null, which raises NullPointerException, so
                // updateNote is never reached without a view model.
                if (viewModel == null) {
                    o_2.h0("viewModel");
                    throw null;
                }
                viewModel.updateNote(note);
                return unit;
            }
            default: {
                // In non-zero mode p0 is cast to String; a string that matches no case falls to
                // default and changes nothing.
                String action = (String) p0;
                o_2.i(action, "it");
                switch (action) {
                    case "LOCK": {
                        // Unlocking needs no confirmation: the flag is cleared and saved, then the
                        // unlocked string is passed to o_2.d0 with the fragment.
                        if (note.isLock) {
                            note.isLock = false;
                            NoteViewModel2 viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                o_2.h0("viewModel");
                                throw null;
                            }
                            viewModel.updateNote(note);
                            String text = fragment.getString(R.string.unlocked);
                            o_2.h(text, "getString(...)");
                            o_2.d0(fragment, 1, text);
                        } else {
                            // Lock right away when a lock is already set up, otherwise open the lock setup screen
                            if (o_2.A(fragment).isPinSet() || o_2.A(fragment).isPatternSet()) {
                                int i1 = BookMarkFragment.DEFAULT_FILTER;
                                fragment.lockNote();
                            } else {
                                androidx.activity.result.ActivityResultLauncher launcher = fragment.secondLauncher;
                                FragmentActivity activity = fragment.requireActivity();
                                Intent lockintent = new Intent(activity, LockActivity.class);
                                // The note itself is not changed on this path; only LockActivity
                                // is launched through secondLauncher.
                                launcher.launch(lockintent);
                            }
                        }
                        return unit;
                    }
                    case "DELETE": {
                        int i1 = BookMarkFragment.DEFAULT_FILTER;
                        // The dialog title and the confirm button both use R.string.delete, with
                        // delete_msg as the message and cancel on the other button.
                        String text = fragment.getString(R.string.delete);
                        o_2.h(text, "getString(...)");
                        String str1 = fragment.getString(R.string.delete_msg);
                        o_2.h(str1, "getString(...)");
                        String str2 = fragment.getString(R.string.delete);
                        o_2.h(str2, "getString(...)");
                        String str3 = fragment.getString(R.string.cancel);
                        o_2.h(str3, "getString(...)");
                        BookMarkConfirmAction bookMarkConfirmAction =
                                new BookMarkConfirmAction(fragment, note);
                        ConfirmationDialog deleteConfirmDialog =
                                new ConfirmationDialog(text, str1, str2, str3, bookMarkConfirmAction);
                        deleteConfirmDialog.show(fragment.getChildFragmentManager(), deleteConfirmDialog.TAG);
                        return unit;
                    }
                    case "ARCHIVE": {
                        // Archiving asks for confirmation first, while an already archived note is
                        // unarchived and saved at once with no dialog.
                        if (!note.isArchived) {
                            int i3 = BookMarkFragment.DEFAULT_FILTER;
                            String text1 = fragment.getString(R.string.archive);
                            o_2.h(text1, "getString(...)");
                            String str1 = fragment.getString(R.string.archive_msg);
                            o_2.h(str1, "getString(...)");
                            String str2 = fragment.getString(R.string.ok);
                            o_2.h(str2, "getString(...)");
                            String str3 = fragment.getString(R.string.cancel);
                            o_2.h(str3, "getString(...)");

                            // Built with the note first, the reverse of the argument order used
                            // for the delete dialog above.
                            BookMarkConfirmAction deleteConfirmDialog = new BookMarkConfirmAction(note, fragment);
                            ConfirmationDialog confirmationDialog1 = new ConfirmationDialog(text1, str1, str2, str3, deleteConfirmDialog);
                            confirmationDialog1.show(fragment.getChildFragmentManager(), confirmationDialog1.TAG);
                            return unit;
                        }
                        note.isArchived = false;
                        NoteViewModel2 viewModel1 = fragment.viewModel;
                        if (viewModel1 == null) {
                            o_2.h0("viewModel");
                            throw null;
                        }
                        viewModel1.updateNote(note);
                        return unit;
                    }
                    case "BOOKMARK": {
                        // A toggle, so two BOOKMARK actions restore the original value; each one
                        // saves the note.
                        note.isBookmark = !note.isBookmark;
                        NoteViewModel2 viewModel2 = fragment.viewModel;
                        if (viewModel2 == null) {
                            o_2.h0("viewModel");
                            throw null;
                        }
                        viewModel2.updateNote(note);
                        return unit;
                    }
                    // Duplicate as the Notes tab does (NoteActionHandler); CHECK changes nothing here.
                    case "DUPLICATE_NOTE": {
                        // A new DataStoreTask is built with the fragment's context on every call.
                        DuplicateNoteTask.start(note, fragment.viewModel, new DataStoreTask(8, fragment.requireContext()));
                        return unit;
                    }
                    case "CHECK":
                        return unit;
                    case "CHANGE_CATEGORY": {
                        // The note comes from displayedNotes at selectedNotePosition, not from
                        // this.note; the position must be in range or get throws
                        // IndexOutOfBoundsException.
                        Object obj = fragment.displayedNotes.get(fragment.selectedNotePosition);
                        o_2.h(obj, "get(...)");
                        Note n21 = (Note) obj;
                        ArrayList categories = fragment.categories;
                        // A mode-0 instance for that note, so the chosen category arrives as a
                        // Number and is saved by the first case of invoke.
                        BookMarkActionCallback actionCallback = new BookMarkActionCallback(n21, fragment, 0);
                        ChangeCategoryDialog changeCategoryDialog =
                                new ChangeCategoryDialog(n21, categories, actionCallback);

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
