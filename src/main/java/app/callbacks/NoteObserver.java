/*
 * A LiveData observer for the note editor whose type picks the branch. Type 0 copies categories
 * into the activity and reselects the view model's selected category id, or -1 if none is set.
 * Type 1 ignores the emitted list and launches a LoadNoteContinuation for the activity. Any other
 * type selects the emitted category index directly.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import app.coroutines.Coroutines;
import app.note.Category;
import app.sync.NoteViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class NoteObserver implements Observer {
    public final int type;
    public final EditNoteActivity activity;

    public NoteObserver(EditNoteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Integer valueOf;
        String str = "";
        switch (this.type) {
            case 0:
                EditNoteActivity categoryActivity = this.activity;
                List listCategory = (List) value;
                int categoryMarker = EditNoteActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(categoryActivity, "this$0");
                ArrayList<Category> arrayList = categoryActivity.categories;
                arrayList.clear();
                arrayList.addAll(listCategory);
                NoteViewModel noteViewModel = categoryActivity.viewModel;
                // viewModel must be set before categories are observed; otherwise
                // throwUninitialized is called and the method throws.
                if (noteViewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                Integer selected = (Integer) noteViewModel.selectedCategoryId.getValue();
                // A null selection maps to -1, e.g. before any category is chosen, selectCategory
                // receives -1.
                if (selected != null) {
                    valueOf = Integer.valueOf(selected.intValue());
                } else {
                    valueOf = Integer.valueOf(-1);
                }
                int intValue = valueOf.intValue();
                categoryActivity.selectCategory(intValue);
                // Builds a text of each category's name and noteCount, e.g. " Work- 3 ," for one
                // entry.
                for (Category category : arrayList) {
                    str = str + " " + category.name + "- " + category.noteCount + " ,";
                }
                return;
            case 1:
                EditNoteActivity noteActivity = this.activity;
                List notes = (List) value;
                int noteMarker = EditNoteActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(noteActivity, "this$0");
                // The emitted notes are not read here; the continuation does the loading.
                Coroutines.launch(new LoadNoteContinuation(noteActivity));
                return;
            default:
                EditNoteActivity indexActivity = this.activity;
                Integer index = (Integer) value;
                int indexMarker = EditNoteActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(indexActivity, "this$0");
                // A null index fails checkNotNull before selectCategory is reached.
                AppUtils.checkNotNull(index);
                indexActivity.selectCategory(index.intValue());
                return;
        }
    }
}
