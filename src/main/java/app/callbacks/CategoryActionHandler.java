/*
 * Bundles several category-screen callbacks into one function object, where the int type set at
 * construction picks the branch that invoke runs. Types 0 and 1 take a list position. Type 0 opens
 * a rename dialog for that category, and any other type reaching runCategoryAction opens a delete
 * confirmation whose confirm action is a CategoryDeleteAction. Type 2 receives a toolbar view and
 * goes back. Other types reaching onToolbarClick open an add-category dialog that is handed a new
 * handler of type 3. Type 3 receives the entered tag and launches a save of a new Category on the
 * view model's IO scope.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.callbacks3.MultiActionLambda;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import functions.CallBackListener;
import app.note.Category;
import kotlin.Unit;
import app.sync.NoteViewModel2;
import app.sync.SaveOuterJob;
import app.util.AppUtils;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.EditCategoryActivity;
import com.galrovel.easynotepad.views.bottomSheets.AddCategoryDialog;
import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;
import com.galrovel.easynotepad.views.bottomSheets.RenameCategoryDialog;

import java.util.ArrayList;

public final class CategoryActionHandler extends Lambda<Object> implements CallBackListener {
    /**
     * Picks the branch in invoke, runCategoryAction and onToolbarClick. Values above 3 fall to
     * invoke's default, which casts the argument to View and ends in the add-category dialog.
     */
    public final int type;
    /**
     * Every branch reads or writes this activity's categoryList, viewModel and fragment manager.
     */
    public final EditCategoryActivity activity;

    public CategoryActionHandler(EditCategoryActivity editCategoryActivity, int i) {
        // super(1) declares a one-argument function, which matches invoke(Object).
        super(1);
        this.type = i;
        this.activity = editCategoryActivity;
    }

    /**
     * Handles a tapped category position. Only type 0 takes the rename path; every other type,
     * including 1, shows the delete confirmation.
     */
    public final void runCategoryAction(int i) {
        switch (this.type) {
            case 0:
                EditCategoryActivity editCategoryActivity = this.activity;
                // Positions at or past the end of categoryList are ignored without any message,
                // e.g. i = 5 with five categories does nothing.
                if (i < editCategoryActivity.categoryList.size()) {
                    ArrayList<Category> arrayList = editCategoryActivity.categoryList;
                    Category category = arrayList.get(i);
                    AppUtils.checkExpressionNotNull(category, "get(...)");
                    Category isBasicCategory = category;
                    // The rename dialog receives the full list, the chosen category, and a
                    // MultiActionLambda of type 6 bound to that category and the activity as its
                    // result callback.
                    RenameCategoryDialog renameCategoryDialog = new RenameCategoryDialog(arrayList, isBasicCategory, new MultiActionLambda(isBasicCategory, 6, editCategoryActivity));
                    renameCategoryDialog.show(editCategoryActivity.getSupportFragmentManager(), renameCategoryDialog.dialogTag);
                    return;
                }
                return;
            default:
                // The position is only stored in CategoryDeleteAction here. It is read from
                // categoryList later, when the user confirms.
                EditCategoryActivity deleteActivity = this.activity;
                int marker = EditCategoryActivity.INIT_MARKER;
                // The delete string is used for both the title and the confirm button. The cancel
                // string labels the other button.
                String titleDialog = deleteActivity.getString(R.string.delete);
                AppUtils.checkExpressionNotNull(titleDialog, "getString(...)");
                String message = deleteActivity.getString(R.string.delete_category_msg);
                AppUtils.checkExpressionNotNull(message, "getString(...)");
                String saveTxt = deleteActivity.getString(R.string.delete);
                AppUtils.checkExpressionNotNull(saveTxt, "getString(...)");
                String cancelTxt = deleteActivity.getString(R.string.cancel);
                AppUtils.checkExpressionNotNull(cancelTxt, "getString(...)");
                // Running this action is what performs the deletion, so nothing changes if the
                // dialog is dismissed.
                CategoryDeleteAction categoryDeleteAction = new CategoryDeleteAction(deleteActivity, i);
                ConfirmationDialog confirmationDialog = new ConfirmationDialog(titleDialog, message, saveTxt, cancelTxt, categoryDeleteAction);
                confirmationDialog.show(deleteActivity.getSupportFragmentManager(), confirmationDialog.getTag());
                return;
        }
    }

    /**
     * Toolbar clicks: type 2 leaves the screen, and any other type opens the add-category dialog.
     */
    public final void onToolbarClick(View view) {
        switch (this.type) {
            case 2:
                AppUtils.checkParameterNotNull(view, "it");
                this.activity.goBack();
                return;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                EditCategoryActivity editCategoryActivity = this.activity;
                // The new handler of type 3 is what turns the text entered in the dialog into a
                // saved category inside invoke.
                AddCategoryDialog addCategoryDialog = new AddCategoryDialog(editCategoryActivity.categoryList, new CategoryActionHandler(editCategoryActivity, 3));
                // showNow commits the dialog transaction immediately instead of queueing it.
                addCategoryDialog.showNow(editCategoryActivity.getSupportFragmentManager(), addCategoryDialog.dialogTag);
                return;
        }
    }

    @Override // app.functions.CallBackListener
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                runCategoryAction(((Number) value).intValue());
                return unit;
            case 1:
                runCategoryAction(((Number) value).intValue());
                return unit;
            case 2:
                onToolbarClick((View) value);
                return unit;
            case 3:
                String tag = (String) value;
                AppUtils.checkParameterNotNull(tag, "tag");
                EditCategoryActivity editCategoryActivity = this.activity;
                NoteViewModel2 noteViewModel2 = editCategoryActivity.viewModel;
                // viewModel has to be set before this callback fires. If it is still null,
                // throwUninitialized is called and the method then throws.
                if (noteViewModel2 == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                // The new category's first value is the current list size, e.g. 4 when four
                // categories exist. The save runs on Dispatchers.IO inside the view model's scope,
                // so it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(noteViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveOuterJob(noteViewModel2, new Category(editCategoryActivity.categoryList.size(), tag, false), null));
                return unit;
            default:
                onToolbarClick((View) value);
                return unit;
        }
    }
}
