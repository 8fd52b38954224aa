/*
 * Refreshes a NoteFragment when observed lists change. Mode 0 receives categories: it replaces
 * fragment.categories, picks a default selection if none is set, appends a placeholder category,
 * updates or sets up the category adapter, and refilters the notes. Any other mode receives all
 * notes: it replaces allNotes, posts a NoteCount with the list size on the default EventBus, may
 * pick the default category the same way, then launches SortNotesTask on the main dispatcher. Both
 * modes share selectedCategoryId and categories, so the note branch can pick a default only once
 * categories have arrived.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.base.ErrorLogger;
import app.base.NoteCount;
import app.note.Category;
import com.galrovel.easynotepad.views.fragments.NoteFragment;
import ga.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;

public final class NoteListObserver implements Observer {
    public final int mode;
    public final NoteFragment fragment;

    public NoteListObserver(NoteFragment fragment,int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        int i1 = mode;
        NoteFragment noteFragment = fragment;
        switch (i1) {
            case 0: {
                List list = (List) t;
                int i3 = NoteFragment.INITIAL_VALUE;
                o_2.i(noteFragment, "this$0");
                ArrayList categories = noteFragment.categories;
                categories.clear();
                categories.addAll((Collection) list);
                // -1 means no category is chosen yet, and the first category's noteCount becomes
                // the id; for example a first entry with noteCount 0 selects 0, while an empty
                // list leaves -1.
                if (noteFragment.selectedCategoryId == -1) {
                    if (!noteFragment.categories.isEmpty()) {
                        Object first = noteFragment.categories.get(0);
                        noteFragment.selectedCategoryId = ((Category) first).noteCount;
                    }
                }

                // Trailing placeholder entry shown after the real categories
                Category category = new Category(noteFragment.categories.size(), "", false);
                category.isSelected = true;
                noteFragment.categories.add(category);

                // An existing adapter receives the new selection in place; without an adapter,
                // setupCategories is called instead.
                if (noteFragment.categoryAdapter != null) {
                    noteFragment.getCategoryAdapter().selectedPosition = noteFragment.selectedCategoryId;
                    noteFragment.getCategoryAdapter().d();
                } else {
                    noteFragment.setupCategories();
                }

                // Filtering runs after the category list is rebuilt, so it sees the new selection.
                noteFragment.filterNotes();
                break;
            }
            default: {
                List notes = (List) t;
                int i4 = NoteFragment.INITIAL_VALUE;
                o_2.i(noteFragment, "this$0");
                ErrorLogger.logError("","NoteTag allNotesList observe size -->> " + notes.size() + "  ");

                ArrayList allNotes = noteFragment.allNotes;
                allNotes.clear();
                Collection collection = (Collection) notes;
                allNotes.addAll(collection);
                // The posted count is the full list size before any category filtering; for
                // example 12 notes post 12.
                EventBus.getDefault().post(new NoteCount(notes.size(), 0));

                if (noteFragment.selectedCategoryId == -1) {
                    if (!noteFragment.categories.isEmpty()) {
                        ArrayList categories = noteFragment.categories;
                        Object first = categories.get(0);
                        // A default is chosen here only when the first category is not already
                        // marked selected.
                        if (!((Category) first).isSelected) {
                            first = categories.get(0);
                            noteFragment.selectedCategoryId = ((Category) first).noteCount;
                            ErrorLogger.logError("","NoteTag allNotesList selectTab " + noteFragment.selectedCategoryId);
                            if (noteFragment.categoryAdapter != null) {
                                noteFragment.getCategoryAdapter().selectedPosition = noteFragment.selectedCategoryId;
                                noteFragment.getCategoryAdapter().d();
                            } else {
                                noteFragment.setupCategories();
                            }
                        }
                    }
                }
                // allNotes itself is sorted, so the list shows in the saved order; on the main
                // thread, which refills and filters it, so no sort runs while it is refilled.
                BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new SortNotesTask(noteFragment, allNotes, null));
                break;
            }
        }

    }
}
