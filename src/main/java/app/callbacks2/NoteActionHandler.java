/*
 * Handles every callback of the main notes screen with one class, split by the screen flag set in
 * the constructor. Screen instances react to a category chip tap, the sort button or a note's menu
 * button. The menu button creates a non-screen instance in mode 1, bound to the tapped note, which
 * receives the menu's action name. That instance saves changes through the fragment's viewModel or
 * opens a confirmation, category, duplication or lock flow. The category flow adds one more
 * non-screen instance in mode 0 that receives the picked category number, so the meaning of mode
 * depends on screen.
 */
package app.callbacks2;

import ga.o_2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Ref;
import android.view.View;
import app.note.Category;
import com.galrovel.easynotepad.views.activities.EditCategoryActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;
import com.galrovel.easynotepad.views.bottomSheets.SortDialog;
import kotlin.jvm.internal.Lambda;
import app.note.Note;
import app.sync.NoteViewModel2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.LockActivity;
import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;
import com.galrovel.easynotepad.views.fragments.NoteFragment;

import f.e_2;

import helpers.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.coroutines.Coroutines;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NoteActionHandler extends Lambda<Object> implements functions.CallBackListener {
    // 0: a category was picked for the note, otherwise: an action from the note menu
    public final int mode;
    public final Note note;
    public final NoteFragment fragment;
    /** True for the screen's own clicks (category tap 0, sort 1, note menu 2); false for the menu's answers. */
    public final boolean screen;

    /**
     * This note-bound constructor serves menu answers. Mode 0 expects an Integer payload and any
     * other mode expects a String.
     */
    public NoteActionHandler(Note note, NoteFragment noteFragment, int i) {
        super(1);
        this.mode = i;
        this.note = note;
        this.fragment = noteFragment;
        this.screen = false;
    }

    /**
     * In this screen constructor note stays null, so these instances must take only the
     * onScreenAction path, which never reads it.
     */
    public NoteActionHandler(NoteFragment noteFragment, int i) {
        super(1);
        this.mode = i;
        this.note = null;
        this.fragment = noteFragment;
        this.screen = true;
    }

    /** The Notes screen's clicks: 0 a category chip (the "+" chip opens the editor), 1 sort, 2 a note's menu. */
    public final Object onScreenAction(Object p0) {
        NoteFragment noteFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int position = ((Number) p0).intValue();
                if (((Category) noteFragment.categories.get(position)).isSelected) {
                    noteFragment.startActivity(new Intent(noteFragment.M(), EditCategoryActivity.class));
                } else {
                    // A real category sets selectedCategoryId to its noteCount value, and
                    // filterNotes reapplies the filter. For example, tapping position 2 whose
                    // noteCount is 7 sets selectedCategoryId to 7.
                    noteFragment.selectedCategoryId = ((Category) noteFragment.categories.get(position)).noteCount;
                    noteFragment.filterNotes();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The sort button passes its View; any other payload fails the cast with
                // ClassCastException.
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // The chosen sort comes back to NoteFragmentAction in mode 0.
                SortDialog sortDialog = new SortDialog(new NoteFragmentAction(noteFragment, 0));
                sortDialog.show(noteFragment.getChildFragmentManager(), sortDialog.TAG);
                return Unit.INSTANCE;
            }
            default: {
                int position = ((Number) p0).intValue();
                // The index is stored so the later CHANGE_CATEGORY answer can find the same note.
                // For example, a tap at position 3 makes that answer read visibleNotes.get(3).
                noteFragment.selectedNoteIndex = position;
                Note selected = (Note) noteFragment.visibleNotes.get(position);
                NoteMoreDialog noteMoreDialog = new NoteMoreDialog();
                noteMoreDialog.note = selected;
                // Mode 1 with screen false routes the menu's string answers into the action switch
                // in invoke.
                noteMoreDialog.callBackListener = new NoteActionHandler(selected, noteFragment, 1);
                noteMoreDialog.show(noteFragment.getChildFragmentManager(), noteMoreDialog.TAG);
                o_2.J("dialog_Note_NoteMoreDialog", "dialog", "NoteMoreDialog");
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Screen instances return here and never reach the switch below, so this.note is read only
        // when a note was supplied.
        if (this.screen) {
            return onScreenAction(p0);
        }
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        NoteFragment noteFragment = this.fragment;
        Note note = this.note;
        switch (i) {
            case 0:
                int i2 = ((Number) p0).intValue();
                // The category is set on the in-memory note before the viewModel check, so a null
                // viewModel leaves the change unsaved and the call ends by throwing.
                note.category = i2;
                NoteViewModel2 noteViewModel2 = noteFragment.viewModel;
                if (noteViewModel2 != null) {
                    noteViewModel2.updateNote(note);
                    return unit;
                } else {
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }
            default:
                String it2 = (String) p0;
                AppHelpers.checkNotNullParameter(it2, "it");
                // hashCode picks the case and equals confirms it, so only exact action names act.
                // Unknown strings fall through, and the call returns Unit.
                switch (it2.hashCode()) {
                    case -1506962122:
                        if (it2.equals("BOOKMARK")) {
                            note.isBookmark = !note.isBookmark;
                            NoteViewModel2 noteViewModel22 = noteFragment.viewModel;
                            if (noteViewModel22 != null) {
                                noteViewModel22.updateNote(note);
                                break;
                            } else {
                                AppHelpers.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                        break;
                    case -30118750:
                        if (it2.equals("ARCHIVE")) {
                            // An archived note is restored at once with no dialog; archiving goes
                            // through a confirmation first.
                            if (note.isArchived) {
                                note.isArchived = false;
                                NoteViewModel2 noteViewModel23 = noteFragment.viewModel;
                                if (noteViewModel23 != null) {
                                    noteViewModel23.updateNote(note);
                                    break;
                                } else {
                                    AppHelpers.throwUninitialized("viewModel");
                                    throw null;
                                }
                            } else {
                                int initialValue = NoteFragment.INITIAL_VALUE;
                                String string = noteFragment.getString(R.string.archive);
                                AppHelpers.checkNotNullExpressionValue(string, "getString(...)");
                                String string2 = noteFragment.getString(R.string.archive_msg);
                                AppHelpers.checkNotNullExpressionValue(string2, "getString(...)");
                                String string3 = noteFragment.getString(R.string.ok);
                                AppHelpers.checkNotNullExpressionValue(string3, "getString(...)");
                                String string4 = noteFragment.getString(R.string.cancel);
                                AppHelpers.checkNotNullExpressionValue(string4, "getString(...)");
                                // Archiving passes the note first and deletion below passes the
                                // fragment first. The two orders call different constructors of
                                // NoteDeleteAction.
                                NoteDeleteAction noteDeleteAction = new NoteDeleteAction(note, noteFragment);
                                ConfirmationDialog confirmationDialog = new ConfirmationDialog(string, string2, string3, string4, noteDeleteAction);
                                confirmationDialog.show(noteFragment.getChildFragmentManager(), confirmationDialog.TAG);
                                AppHelpers.logEvent("dialog_Archive_ConfirmationDialog", "dialog", "ConfirmationDialog");
                                break;
                            }
                        }
                        break;
                    case 64089320:
                        if (it2.equals("CHECK")) {
                            break;
                        }
                        break;
                    case 1283030189:
                        if (it2.equals("CHANGE_CATEGORY")) {
                            // The note comes from visibleNotes at selectedNoteIndex, which was set
                            // when the menu opened, rather than from this.note.
                            Object obj = noteFragment.visibleNotes.get(noteFragment.selectedNoteIndex);
                            AppHelpers.checkNotNullExpressionValue(obj, "get(...)");
                            Note note2 = (Note) obj;
                            // The dialog gets a clone of the categories list when clone returns an
                            // ArrayList, and an empty list otherwise, so adding or removing
                            // entries in the dialog's list does not touch the fragment's list.
                            Object clonedCategories = noteFragment.categories.clone();
                            ArrayList arrayList = clonedCategories instanceof ArrayList ? (ArrayList) clonedCategories : new ArrayList();
                            NoteActionHandler noteActionHandler = new NoteActionHandler(note2, noteFragment, 0);
                            ChangeCategoryDialog changeCategoryDialog = new ChangeCategoryDialog(note2, arrayList, noteActionHandler);
                            changeCategoryDialog.show(noteFragment.getChildFragmentManager(), changeCategoryDialog.TAG);
                            AppHelpers.logEvent("dialog_ChangeCategoryDialog", "dialog", "ChangeCategoryDialog");
                            break;
                        }
                        break;
                    case 2012838315:
                        if (it2.equals("DELETE")) {
                            int initialValue2 = NoteFragment.INITIAL_VALUE;
                            String string5 = noteFragment.getString(R.string.delete);
                            AppHelpers.checkNotNullExpressionValue(string5, "getString(...)");
                            String string6 = noteFragment.getString(R.string.delete_msg);
                            AppHelpers.checkNotNullExpressionValue(string6, "getString(...)");
                            String string7 = noteFragment.getString(R.string.delete);
                            AppHelpers.checkNotNullExpressionValue(string7, "getString(...)");
                            String string8 = noteFragment.getString(R.string.cancel);
                            AppHelpers.checkNotNullExpressionValue(string8, "getString(...)");
                            NoteDeleteAction noteDeleteAction2 = new NoteDeleteAction(noteFragment, note);
                            ConfirmationDialog confirmationDialog2 = new ConfirmationDialog(string5, string6, string7, string8, noteDeleteAction2);
                            confirmationDialog2.show(noteFragment.getChildFragmentManager(), confirmationDialog2.TAG);
                            AppHelpers.logEvent("dialog_Delete_ConfirmationDialog", "dialog", "ConfirmationDialog");
                            break;
                        }
                        break;
                    case 2038652614:
                        if (it2.equals("DUPLICATE_NOTE")) {
                            Ref.ObjectRef dialogHolder2 = new Ref.ObjectRef();
                            dialogHolder2.element = new Note(null, null, null, 0L, 0L, 0, 0, 0, 0, null, false, 134217727);
                            dialogHolder2.element = Note.copy(note);
                            // The holder now holds Note.copy of the selected note, replacing the
                            // blank Note built just before. DuplicateNoteTask is launched with the
                            // original note, that holder, the fragment's viewModel and a
                            // NoteFragmentAction in mode 2.
                            Coroutines.launch(new DuplicateNoteTask(note, dialogHolder2, noteFragment.viewModel, new NoteFragmentAction(noteFragment, 2), null));
                            break;
                        }
                        break;
                    case 2342187:
                        if (it2.equals("LOCK")) {
                            // Unlocking saves, shows a toast and leaves the switch, so only a note
                            // that was not locked reaches the check below.
                            if (note.isLock) {
                                note.isLock = false;
                                NoteViewModel2 noteViewModel24 = noteFragment.viewModel;
                                if (noteViewModel24 != null) {
                                    noteViewModel24.updateNote(note);
                                    String string9 = noteFragment.getString(R.string.unlocked);
                                    AppHelpers.checkNotNullExpressionValue(string9, "getString(...)");
                                    AppHelpers.showToast(noteFragment, 1, string9);
                                    break;
                                } else {
                                    AppHelpers.throwUninitialized("viewModel");
                                    throw null;
                                }
                            }
                            // If isPinSet or isPatternSet on o_2.A for the fragment reports true,
                            // the note is locked directly. Otherwise the LockActivity intent goes
                            // to launcherTwo and the note is not locked here.
                            if (o_2.A(noteFragment).isPinSet() || o_2.A(noteFragment).isPatternSet()) {
                                int initialValue3 = NoteFragment.INITIAL_VALUE;
                                noteFragment.lockSelectedNote();
                                break;
                            } else {
                                e_2 launcher = noteFragment.launcherTwo;
                                FragmentActivity fragmentActivityRequireActivity = noteFragment.requireActivity();
                                launcher.a(new Intent(fragmentActivityRequireActivity, (Class<?>) LockActivity.class));
                                break;
                            }
                        }
                        break;
                }
                return unit;
        }
    }
}
