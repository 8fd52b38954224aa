/*
 * Routes the archive screen's note callbacks. With mode 0 it receives a picked category number for
 * one note and saves it. Otherwise it receives an action name string from the note menu, and
 * either saves a change at once through the fragment's viewModel or opens a confirmation, category
 * or lock flow. Archive and delete confirmations hand off to ArchiveConfirmAction, whose
 * constructor argument order picks what it does. The category flow creates a second instance of
 * this class in mode 0 as the dialog's callback. Every save goes through updateNote on the
 * fragment's viewModel, so that field must be set before any action arrives.
 */
package app.callbacks2;

import ga.o_2;

import android.content.Intent;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;
import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import kotlin.jvm.internal.Lambda;
import app.note.Note;
import app.sync.NoteViewModel2;

import androidx.activity.result.ActivityResultLauncher;

import helpers.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ArchiveActionHandler2 extends Lambda<Object> implements functions.CallBackListener {
    // 0: a category was picked for the note, otherwise: an action from the note menu
    public final int mode;
    public final Note note;
    public final ArchiveFragment fragment;

    /**
     * Mode 0 expects an Integer payload and any other mode expects a String payload; passing the
     * wrong kind fails at the cast in invoke with ClassCastException.
     */
    public ArchiveActionHandler2(Note note, ArchiveFragment archiveFragment, int i) {
        super(1);
        this.mode = i;
        this.note = note;
        this.fragment = archiveFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ArchiveFragment archiveFragment = this.fragment;
        Note note = this.note;
        switch (i) {
            case 0:
                // For example, a payload of 3 sets note.category to 3 and saves the whole note.
                // The in-memory note is changed before the viewModel check, so with a null
                // viewModel the change stays unsaved and the call ends by throwing.
                int i2 = ((Number) p0).intValue();
                note.category = i2;
                NoteViewModel2 noteViewModel2 = archiveFragment.viewModel;
                if (noteViewModel2 != null) {
                    noteViewModel2.updateNote(note);
                } else {
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }
                break;
            default:
                String it = (String) p0;
                AppHelpers.checkNotNullParameter(it, "it");
                // The switch on hashCode picks a case and equals confirms it, so only exact action
                // names act. Any other string, including one that shares a hash, falls through to
                // break, and the call still returns Unit.
                switch (it.hashCode()) {
                    case -1506962122:
                        if (it.equals("BOOKMARK")) {
                            // The flag is flipped and each flip is saved, so two BOOKMARK actions
                            // in a row restore the original state.
                            note.isBookmark = !note.isBookmark;
                            NoteViewModel2 noteViewModel22 = archiveFragment.viewModel;
                            if (noteViewModel22 != null) {
                                noteViewModel22.updateNote(note);
                            } else {
                                AppHelpers.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                        break;
                    case -30118750:
                        if (it.equals("ARCHIVE")) {
                            // Unarchiving needs no confirmation and saves at once, while archiving
                            // waits for the user to confirm.
                            if (note.isArchived) {
                                note.isArchived = false;
                                NoteViewModel2 noteViewModel23 = archiveFragment.viewModel;
                                if (noteViewModel23 != null) {
                                    noteViewModel23.updateNote(note);
                                } else {
                                    AppHelpers.throwUninitialized("viewModel");
                                    throw null;
                                }
                            } else {
                                int defaultFilter = ArchiveFragment.DEFAULT_FILTER;
                                String string = archiveFragment.getString(R.string.archive);
                                AppHelpers.checkNotNullExpressionValue(string, "getString(...)");
                                String string2 = archiveFragment.getString(R.string.archive_msg);
                                AppHelpers.checkNotNullExpressionValue(string2, "getString(...)");
                                String string3 = archiveFragment.getString(R.string.ok);
                                AppHelpers.checkNotNullExpressionValue(string3, "getString(...)");
                                String string4 = archiveFragment.getString(R.string.cancel);
                                AppHelpers.checkNotNullExpressionValue(string4, "getString(...)");
                                // The note-first argument order selects ArchiveConfirmAction's
                                // archive mode, which sets isArchived and saves only if the dialog
                                // runs its callback.
                                ArchiveConfirmAction archiveConfirmAction = new ArchiveConfirmAction(note, archiveFragment);
                                ConfirmationDialog confirmationDialog = new ConfirmationDialog(string, string2, string3, string4, archiveConfirmAction);
                                confirmationDialog.show(archiveFragment.getChildFragmentManager(), confirmationDialog.TAG);
                            }
                        }
                        break;
                    case 64089320:
                        if (it.equals("CHECK")) {
                            break;
                        }
                        break;
                    case 1283030189:
                        if (it.equals("CHANGE_CATEGORY")) {
                            // The note comes from displayedNotes at selectedNotePosition rather
                            // than from this.note, so that position must still point at the note
                            // the menu was opened for. A stale position picks another note or
                            // throws IndexOutOfBoundsException.
                            Object obj = archiveFragment.displayedNotes.get(archiveFragment.selectedNotePosition);
                            AppHelpers.checkNotNullExpressionValue(obj, "get(...)");
                            Note note2 = (Note) obj;
                            // The fragment's own categories list is handed to the dialog as is,
                            // without a copy.
                            ArrayList arrayList = archiveFragment.categories;
                            // The dialog's answer comes back into a mode 0 instance bound to that
                            // note, which sets its category and saves it.
                            ArchiveActionHandler2 archiveActionHandler2 = new ArchiveActionHandler2(note2, archiveFragment, 0);
                            ChangeCategoryDialog changeCategoryDialog = new ChangeCategoryDialog(note2, arrayList, archiveActionHandler2);
                            changeCategoryDialog.show(archiveFragment.getChildFragmentManager(), changeCategoryDialog.TAG);
                        }
                        break;
                    case 2012838315:
                        if (it.equals("DELETE")) {
                            int defaultFilter2 = ArchiveFragment.DEFAULT_FILTER;
                            String string5 = archiveFragment.getString(R.string.delete);
                            AppHelpers.checkNotNullExpressionValue(string5, "getString(...)");
                            String string6 = archiveFragment.getString(R.string.delete_msg);
                            AppHelpers.checkNotNullExpressionValue(string6, "getString(...)");
                            String string7 = archiveFragment.getString(R.string.delete);
                            AppHelpers.checkNotNullExpressionValue(string7, "getString(...)");
                            String string8 = archiveFragment.getString(R.string.cancel);
                            AppHelpers.checkNotNullExpressionValue(string8, "getString(...)");
                            // The fragment-first argument order selects ArchiveConfirmAction's
                            // delete mode, which deletes through the viewModel and shows a toast
                            // once the user confirms.
                            ArchiveConfirmAction archiveConfirmAction2 = new ArchiveConfirmAction(archiveFragment, note);
                            ConfirmationDialog confirmationDialog2 = new ConfirmationDialog(string5, string6, string7, string8, archiveConfirmAction2);
                            confirmationDialog2.show(archiveFragment.getChildFragmentManager(), confirmationDialog2.TAG);
                        }
                        break;
                    case 2038652614:
                        if (it.equals("DUPLICATE_NOTE")) {
                        }
                        break;
                    case 2342187:
                        if (it.equals("LOCK")) {
                            // Unlocking saves and shows a toast at once. Locking depends on
                            // whether isPinSet or isPatternSet on the object returned by o_2.A for
                            // the fragment reports true.
                            if (note.isLock) {
                                note.isLock = false;
                                NoteViewModel2 noteViewModel24 = archiveFragment.viewModel;
                                if (noteViewModel24 != null) {
                                    noteViewModel24.updateNote(note);
                                    String string9 = archiveFragment.getString(R.string.unlocked);
                                    AppHelpers.checkNotNullExpressionValue(string9, "getString(...)");
                                    AppHelpers.showToast(archiveFragment, 1, string9);
                                } else {
                                    AppHelpers.throwUninitialized("viewModel");
                                    throw null;
                                }
                            } else if (o_2.A(archiveFragment).isPinSet() || o_2.A(archiveFragment).isPatternSet()) {
                                int defaultFilter3 = ArchiveFragment.DEFAULT_FILTER;
                                archiveFragment.lockNote();
                            } else {
                                // With neither set, LockActivity is launched through
                                // secondLauncher and the note stays unlocked here; any locking
                                // happens in whatever callback that launcher was registered with.
                                ActivityResultLauncher launcher = archiveFragment.secondLauncher;
                                FragmentActivity fragmentActivityRequireActivity = archiveFragment.requireActivity();
                                launcher.launch(new Intent(fragmentActivityRequireActivity, (Class<?>) LockActivity.class));
                            }
                        }
                        break;
                }
                break;
        }
        return unit;
    }
}
