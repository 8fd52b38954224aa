/*
 * A LiveData observer shared by two screens, where type decides both how target is cast and how
 * the emitted list is used. Type 0 copies the category list into an EditCategoryActivity and then
 * refreshes or builds its adapter. Type 1 copies notes into the same activity. Any other type
 * filters notes for a CalendarFragment by its selected date. Both EditCategoryActivity branches
 * end in onListsChanged, so that call sees the list that just arrived next to whatever the other
 * list last held.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.galrovel.easynotepad.views.activities.EditCategoryActivity;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;

import app.base.ErrorLogger;
import app.note.Category;
import app.note.Note;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ListObserver implements Observer {
    public final int type;
    /**
     * Cast to EditCategoryActivity for types 0 and 1 and to CalendarFragment otherwise. A mismatch
     * throws ClassCastException on the first emission.
     */
    public final Object target;

    public ListObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.type;
        Object owner = this.target;
        switch (i) {
            case 0:
                EditCategoryActivity categoryActivity = (EditCategoryActivity) owner;
                List allCategory = (List) value;
                int categoryMarker = EditCategoryActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(categoryActivity, "this$0");
                // isListNotUpdate is a one-shot skip flag. CategoryDeleteAction sets it before
                // changing the list locally, so the next emission is dropped and the flag is
                // cleared, and the emission after that is applied again.
                if (!categoryActivity.isListNotUpdate) {
                    ErrorLogger.logError("", "NoteTag  intObserve allCategoryList observe size -->> " + allCategory.size() + "  isListNotUpdate::: " + categoryActivity.isListNotUpdate + " ");
                    ArrayList<Category> categories = categoryActivity.categoryList;
                    categories.clear();
                    categories.addAll(allCategory);
                    // The adapter is built on the first applied emission and only notified on
                    // later ones.
                    if (categoryActivity.adapter != null) {
                        categoryActivity.getAdapter().notifyDataSetChanged();
                    } else {
                        categoryActivity.initAdapter();
                    }
                    categoryActivity.onListsChanged();
                } else {
                    categoryActivity.isListNotUpdate = false;
                }
                return;
            case 1:
                EditCategoryActivity notesActivity = (EditCategoryActivity) owner;
                List listNote = (List) value;
                int notesMarker = EditCategoryActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(notesActivity, "this$0");
                ErrorLogger.logError("", "NoteTag intObserve allNotesList observe size -->> " + listNote.size() + "  ");
                // Notes are replaced wholesale. No adapter is notified here; only onListsChanged
                // runs.
                ArrayList<Note> notes = notesActivity.noteList;
                notes.clear();
                notes.addAll(listNote);
                notesActivity.onListsChanged();
                return;
            default:
                CalendarFragment fragment = (CalendarFragment) owner;
                List allNotes = (List) value;
                int fragmentMarker = CalendarFragment.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                ArrayList<Note> dateNotes = fragment.notes;
                dateNotes.clear();
                String selectdate = fragment.getSelectedDate();
                ErrorLogger.logError("", "selectdate " + selectdate);
                AppUtils.checkNotNull(allNotes);
                // keep only the notes of the selected date
                ArrayList matching = new ArrayList();
                for (Object item : allNotes) {
                    // Each note's date is compared with the selected date through areEqual, so
                    // only matching notes stay, in the order of allNotes.
                    if (AppUtils.areEqual(((Note) item).date, selectdate)) {
                        matching.add(item);
                    }
                }
                dateNotes.addAll(matching);
                fragment.refreshNotes();
                return;
        }
    }
}
