/*
 * Observer that keeps the reminder fragment's lists in step with incoming data: mode 0 receives
 * category lists and any other mode receives note lists. Both branches replace the contents of the
 * fragment's list in place and pick the first category while selectedCategoryId is still -1. The
 * category branch then appends the add entry, refreshes or builds the category adapter, and
 * refilters notes. The note branch posts a count on the default EventBus, refreshes the adapter
 * only when it picks a selection, and starts a background sort.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.base.ErrorLogger;
import app.base.NoteCount;
import app.note.Category;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.galrovel.easynotepad.views.fragments.ReminderFragment;


import org.greenrobot.eventbus.EventBus;

import helpers.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReminderDataObserver implements Observer {
    // 0: category list changed, otherwise: note list changed
    public final int mode;
    public final ReminderFragment fragment;

    public ReminderDataObserver(ReminderFragment reminderFragment, int i) {
        this.mode = i;
        this.fragment = reminderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ReminderFragment reminderFragment = this.fragment;
        switch (this.mode) {
            case 0:
                List it = (List) obj;
                int defaultPosition = ReminderFragment.DEFAULT_POSITION;
                AppHelpers.checkNotNullParameter(reminderFragment, "this$0");
                ErrorLogger.logError("", "NoteTag allCategoryList observe size -->> " + it.size() + "  selectTab " + reminderFragment.selectedCategoryId);
                // clear followed by addAll keeps the same list object, so anything holding that
                // list sees the new contents.
                reminderFragment.allCategories.clear();
                reminderFragment.allCategories.addAll(it);
                // A selectedCategoryId of -1 means nothing is selected yet. For example, an
                // incoming list [A, B] makes the selection A's noteCount.
                if (reminderFragment.selectedCategoryId == -1 && !reminderFragment.allCategories.isEmpty()) {
                    ErrorLogger.logError("", "NoteTag allCategoryList  selectTab " + ((Category) reminderFragment.allCategories.get(0)).noteCount);
                    reminderFragment.selectedCategoryId = ((Category) reminderFragment.allCategories.get(0)).noteCount;
                }
                // trailing entry that opens the new-category screen when clicked
                Category addCategoryItem = new Category(reminderFragment.allCategories.size(), "", false);
                // The add entry is built from the list size before it is added, which is 2 for [A,
                // B], and it lands at the last index. After this branch the list is therefore
                // never empty, and isSelected marks the entry for the click handlers.
                addCategoryItem.isSelected = true;
                reminderFragment.allCategories.add(addCategoryItem);
                if (reminderFragment.categoryAdapter != null) {
                    // The adapter's selectedPosition receives selectedCategoryId directly. When no
                    // adapter exists yet, setupCategoryList builds one instead.
                    reminderFragment.getCategoryAdapter().selectedPosition = reminderFragment.selectedCategoryId;
                    reminderFragment.getCategoryAdapter().notifyDataSetChanged();
                } else {
                    reminderFragment.setupCategoryList();
                }
                reminderFragment.filterNotes();
                break;
            default:
                List it2 = (List) obj;
                int defaultPosition2 = ReminderFragment.DEFAULT_POSITION;
                AppHelpers.checkNotNullParameter(reminderFragment, "this$0");
                ErrorLogger.logError("", "NoteTag allNotesList observe size -->> " + it2.size() + "  ");
                reminderFragment.allNotes.clear();
                reminderFragment.allNotes.addAll(it2);
                // The full, unfiltered note count is posted with a second argument of 2.
                EventBus.getDefault().post(new NoteCount(it2.size(), 2));
                // The isSelected check skips the case where the first entry is the add item. This
                // happens, for example, when an empty category list arrived before this note
                // update.
                if (reminderFragment.selectedCategoryId == -1 && !reminderFragment.allCategories.isEmpty() && !((Category) reminderFragment.allCategories.get(0)).isSelected) {
                    ErrorLogger.logError("", "NoteTag allNotesList selectTab " + ((Category) reminderFragment.allCategories.get(0)).noteCount);
                    reminderFragment.selectedCategoryId = ((Category) reminderFragment.allCategories.get(0)).noteCount;
                    if (reminderFragment.categoryAdapter != null) {
                        reminderFragment.getCategoryAdapter().selectedPosition = reminderFragment.selectedCategoryId;
                        reminderFragment.getCategoryAdapter().notifyDataSetChanged();
                    } else {
                        reminderFragment.setupCategoryList();
                    }
                }
                // ReminderSortTask runs on GlobalScope with the IO dispatcher, so it is not tied
                // to the fragment's lifecycle and finishes after onChanged has returned.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReminderSortTask(reminderFragment, null));
                break;
        }
    }
}
