/*
 * Handles two popup-menu callbacks in the note editor, and which constructor was used decides the
 * behavior. With myFlag 0, invoke takes the clicked View, dismisses the popup and shows an
 * AddCategoryDialog built from the activity's categories. With myFlag 1, it takes a list position
 * and stores that category's noteCount as the selected category in the activity's view model and
 * on the note being edited.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.bottomSheets.AddCategoryDialog;
import kotlin.Unit;
import functions.CallBackListener;
import kotlin.jvm.internal.Lambda;
import app.note.Category;
import app.sync.NoteViewModel;

public final class CategoryMenuHandler extends Lambda<Object> implements CallBackListener {
    public final PopupWindow window;
    public final EditNoteActivity activity;
    // 0 opens the add-category dialog, 1 applies the category picked by position
    public final  int myFlag;

    /**
     * Both constructors take the same two arguments in swapped order, and only that order sets
     * myFlag: (window, activity) gives 0 and (activity, window) gives 1.
     */
    public CategoryMenuHandler(PopupWindow window, EditNoteActivity activity) {
        super(1);
        this.myFlag = 0;
        this.window = window;
        this.activity = activity;
    }

    public CategoryMenuHandler(EditNoteActivity activity, PopupWindow window) {
        super(1);
        this.myFlag = 1;
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final Object invoke(Object it) {
        PopupWindow window = this.window;
        EditNoteActivity activity = this.activity;
        switch (this.myFlag) {
            case 0:
                ga.o_2.i((View) it, "it");
                window.dismiss();
                // The popup is dismissed before the dialog appears. The dialog receives the
                // categories object the activity holds and an EditNoteLambda created with flag 4.
                AddCategoryDialog dialog = new AddCategoryDialog(activity.categories,  new EditNoteLambda(activity, 4));
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                ga.o_2.J("dialog_AddCategoryDialog","dialog","AddCategoryDialog");
                return Unit.INSTANCE;
            default:
                // Here it must be a Number, or the cast throws ClassCastException. For example,
                // position 2 reads categories.get(2), and that element's noteCount becomes the id
                // stored below.
                int position = ((Number) it).intValue();
                NoteViewModel viewModel2 = this.activity.viewModel;
                if (viewModel2 != null) {
                    int categoryId = ((Category) activity.categories.get(position)).noteCount;
                    viewModel2.selectedCategoryId.setValue(categoryId);
                    // The view model keeps the selection and the note being edited takes the
                    // category.
                    if (viewModel2.getNote() != null)
                        viewModel2.getNote().category = categoryId;
                    window.dismiss();
                    return Unit.INSTANCE;
                } else
                    ga.o_2.h0("viewModel");
                // This line runs only when viewModel is null and execution gets past the ga.o_2.h0
                // call; throw null then raises a NullPointerException, so this path never returns
                // a value.
                throw null;
        }
    }

}
