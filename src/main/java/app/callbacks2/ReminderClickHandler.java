/*
 * Click callback for the reminder screen, with one instance per kind of click. Category taps and
 * note taps both pass an int position into onItemClick, which branches on mode again. The sort
 * button passes a View and opens SortDialog. A note tap records selectedPosition, which
 * ReminderResultHandler later reads to find the note to open.
 */
package app.callbacks2;
import ga.o_2;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.note.Category;
import app.note.Note;

import com.galrovel.easynotepad.views.activities.EditCategoryActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;
import com.galrovel.easynotepad.views.bottomSheets.SortDialog;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import app.datastore.DataStoreTask;

import helpers.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ReminderClickHandler extends Lambda<Object> implements functions.CallBackListener {
    // 0: category clicked, 1: sort button clicked, otherwise: note clicked
    public final int mode;
    public final ReminderFragment fragment;

    public ReminderClickHandler(ReminderFragment reminderFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = reminderFragment;
    }

    public final void onItemClick(int i) {
        ReminderFragment reminderFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The trailing entry that ReminderDataObserver appends with isSelected true opens
                // EditCategoryActivity. Any real category instead sets selectedCategoryId to its
                // noteCount value and refilters the notes.
                if (((Category) reminderFragment.allCategories.get(i)).isSelected) {
                    Intent intent = new Intent(reminderFragment.requireActivity(), (Class<?>) EditCategoryActivity.class);
                    reminderFragment.startActivity(intent);
                    AppHelpers.logEvent("open_New_Category_ReminderFragment", "open", "ReminderFragment");
                    break;
                } else {
                    reminderFragment.selectedCategoryId = ((Category) reminderFragment.allCategories.get(i)).noteCount;
                    reminderFragment.filterNotes();
                    break;
                }
            default:
                // The position is recorded before the dialog opens, so later result handlers read
                // filteredNotes at this same index. A position outside filteredNotes throws
                // IndexOutOfBoundsException on the get below.
                reminderFragment.selectedPosition = i;
                Object obj = reminderFragment.filteredNotes.get(i);
                AppHelpers.checkNotNullExpressionValue(obj, "get(...)");
                Note note = (Note) obj;
                NoteMoreDialog noteMoreDialog = new NoteMoreDialog();
                // The menu's answers go to ReminderMenuAction in mode 1 for this note.
                ReminderMenuAction reminderMenuAction = new ReminderMenuAction(note, reminderFragment, 1);
                noteMoreDialog.note = note;
                noteMoreDialog.callBackListener = reminderMenuAction;
                noteMoreDialog.show(reminderFragment.getChildFragmentManager(), noteMoreDialog.TAG);
                AppHelpers.logEvent("dialog_Reminder_NoteMoreDialog", "dialog", "NoteMoreDialog");
                break;
        }
    }

    @Override // functions.CallBackListener
    public final Object invoke(Object p0) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                onItemClick(((Number) p0).intValue());
                return unit;
            case 1:
                // The payload must be a View, or the cast throws ClassCastException. showNow
                // commits the dialog transaction at once instead of queueing it as show does.
                AppHelpers.checkNotNullParameter((View) p0, "it");
                SortDialog sortDialog = new SortDialog(new DataStoreTask(15, this.fragment));
                sortDialog.showNow(this.fragment.getChildFragmentManager(), sortDialog.TAG);
                return unit;
            default:
                // Any mode other than 0 and 1 is a note tap, which takes the default branch of
                // onItemClick.
                onItemClick(((Number) p0).intValue());
                return unit;
        }
    }
}
