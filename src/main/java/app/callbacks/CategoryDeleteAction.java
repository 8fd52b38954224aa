/*
 * Performs a confirmed category deletion. It removes the entry at the stored position from the
 * activity's list, updates the adapter if one exists, then launches two view-model jobs on IO and
 * saves the new order. isListNotUpdate is set first so that ListObserver skips the next category
 * emission. That keeps the local removal from being overwritten by the list that emission carries.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import functions.ZeroArgFunction;
import app.note.Category;
import kotlin.Unit;
import app.sync.NoteViewModel2;
import app.sync.WithContextSaveJob;
import app.sync.WithContextSaveRangeJob;
import app.util.AppUtils;
import com.galrovel.easynotepad.views.activities.EditCategoryActivity;

import java.util.ArrayList;

public final class CategoryDeleteAction extends Lambda<Object> implements ZeroArgFunction {
    public final EditCategoryActivity activity;
    /**
     * Index into categoryList captured when the confirmation opened. It is only read when invoke
     * runs.
     */
    public final int position;

    public CategoryDeleteAction(EditCategoryActivity editCategoryActivity, int i) {
        // super(0) declares a no-argument function, which matches invoke().
        super(0);
        this.activity = editCategoryActivity;
        this.position = i;
    }

    @Override // app.functions.ZeroArgFunction
    public final Object invoke() {
        EditCategoryActivity editCategoryActivity = this.activity;
        editCategoryActivity.isListNotUpdate = true;
        ArrayList<Category> arrayList = editCategoryActivity.categoryList;
        int i = this.position;
        // The category is read before removal because its noteCount is still needed for the
        // reassignment job once it has left the list.
        Category category = arrayList.get(i);
        AppUtils.checkExpressionNotNull(category, "get(...)");
        Category deletedCategory = category;
        arrayList.remove(i);
        // adapter may still be unset, in which case only the list changes. The range notification
        // over the whole list rebinds rows whose positions shifted.
        if (editCategoryActivity.adapter != null) {
            editCategoryActivity.getAdapter().notifyItemRemoved(i);
            editCategoryActivity.getAdapter().notifyItemRangeChanged(0, arrayList.size());
        }
        NoteViewModel2 noteViewModel2 = editCategoryActivity.viewModel;
        if (noteViewModel2 == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(noteViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WithContextSaveJob(noteViewModel2, deletedCategory, null));
        // Precondition: at least one category must remain after the removal, because the first
        // entry's noteCount is read for this job.
        NoteViewModel2 reorderViewModel = editCategoryActivity.viewModel;
        if (reorderViewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        // move what belonged to the deleted category over to the first one
        BuildersKt.launch(ViewModelKt.getViewModelScope(reorderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WithContextSaveRangeJob(reorderViewModel, deletedCategory.noteCount, arrayList.get(0).noteCount, null));
        // Saving the order last means it reflects the list after the removal.
        EditCategoryActivity.saveCategoryOrder(editCategoryActivity);
        return Unit.INSTANCE;
    }
}
