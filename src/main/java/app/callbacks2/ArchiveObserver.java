/*
 * Feeds androidx Observer updates into an ArchiveFragment's cached lists: kind 0 handles
 * categories and any other kind handles notes. Both kinds log the incoming size and refill the
 * fragment's existing list in place. The notes kind also picks the first category when none is
 * chosen yet, then asks the fragment to reload. That selection only happens if the category list
 * has already arrived.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.note.Category;

import app.base.ErrorLogger;

// Kind 0 observes the category list; any other kind observes the note list.
public final class ArchiveObserver implements Observer {
    public final int kind;
    public final ArchiveFragment fragment;

    public ArchiveObserver(ArchiveFragment f, int mode) {
        kind = mode;
        fragment = f;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                List categoryList = (List) o;
                int defaultFilter = ArchiveFragment.DEFAULT_FILTER;
                ga.o_2.i(fragment, "this$0");
                StringBuilder b = new StringBuilder();
                b.append("NoteTag");
                b.append(" allCategoryList observe size -->> ");
                b.append(categoryList.size());
                b.append("  selectTab ");
                b.append(fragment.selectedCategoryId);
                ErrorLogger.logError("", b.toString());
                ArrayList categories = fragment.categories;
                // Clearing and refilling keeps the same ArrayList instance that the rest of the
                // fragment reads, rather than keeping the emitted list.
                categories.clear();
                categories.addAll((Collection) categoryList);
                return;
            }
            default: {
                List notesList = (List) o;
                int defaultFilter = ArchiveFragment.DEFAULT_FILTER;
                ga.o_2.i(fragment, "this$0");
                StringBuilder b = new StringBuilder();
                b.append("NoteTag");
                b.append(" allNotesList observe size -->> ");
                b.append(notesList.size());
                b.append("  ");
                ErrorLogger.logError("", b.toString());
                ArrayList allNotes = fragment.allNotes;
                allNotes.clear();
                allNotes.addAll((Collection) notesList);
                // -1 means no category is chosen yet. If categories is still empty or its first
                // entry has isSelected set, the id stays -1 and only the reload runs.
                if (fragment.selectedCategoryId == -1) {
                    ArrayList categories = fragment.categories;
                    if (!categories.isEmpty() && !((Category) categories.get(0)).isSelected) {
                        fragment.selectedCategoryId = ((Category) categories.get(0)).noteCount;
                        StringBuilder b2 = new StringBuilder();
                        b2.append("NoteTag");
                        b2.append(" allNotesList selectTab ");
                        b2.append(fragment.selectedCategoryId);
                        ErrorLogger.logError("", b2.toString());
                        if (fragment.categoryAdapter != null) {
                            // When an adapter already exists, its selectedPosition is set to the
                            // chosen id and d is called on it; without an adapter,
                            // setupCategoryTab runs instead.
                            fragment.getCategoryAdapter().selectedPosition = fragment.selectedCategoryId;
                            fragment.getCategoryAdapter().d();
                        } else {
                            fragment.setupCategoryTab();
                        }
                    }
                }
                // Runs on every notes update, whether or not the selection changed.
                fragment.reloadNotes();
            }
        }
    }
}
