/*
 * Copies each list emitted to the bookmarks screen into the fragment and refreshes the view. Kind
 * 0 receives categories: it stores them, appends an editor entry, refreshes the tabs and calls
 * updateNoteList. Other kinds receive notes: they store them in allNotes, post a NoteCount event
 * and start SortBookmarksTask on the IO dispatcher. Either list may arrive first, because each
 * branch checks selectedCategoryId for -1 and fills it from the first category when one is
 * available.
 */
package app.callbacks2;


import androidx.lifecycle.Observer;

import app.base.ErrorLogger;
import app.base.NoteCount;
import app.note.Category;
import app.note.Note;

import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import ga.o_2;



import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;

// Keeps the bookmarks screen in sync with the category list (kind 0) and the note list (other kinds).
public final class BookMarkObserver implements Observer {
    /**
     * 0 selects the category-list behaviour; every other value treats the emission as the note
     * list.
     */
    public final int kind;
    public final BookMarkFragment fragment;

    public BookMarkObserver(BookMarkFragment bookMarkFragment, int i) {
        this.kind = i;
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BookMarkFragment bookMarkFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List<Category> categories = (List) obj;
                int i = BookMarkFragment.DEFAULT_FILTER;
                o_2.i(bookMarkFragment, "this$0");

                ErrorLogger.logError("", "NoteTag allCategoryList observe size -->> " + categories.size() + "  selectTab " + bookMarkFragment.selectedCategoryId);
                // The list is cleared and refilled in place. Because each emission starts from an
                // empty list, the editor entry appended below appears exactly once.
                bookMarkFragment.categories.clear();
                bookMarkFragment.categories.addAll(categories);
                // -1 means no tab has been chosen yet, so the first category's noteCount becomes
                // the selection. For example, a first category with noteCount 2 gives
                // selectedCategoryId 2.
                if (bookMarkFragment.selectedCategoryId == -1 && !bookMarkFragment.categories.isEmpty()) {
                    bookMarkFragment.selectedCategoryId = ((Category) bookMarkFragment.categories.get(0)).noteCount;
                    ErrorLogger.logError("", "NoteTag allCategoryList  selectTab " + bookMarkFragment.selectedCategoryId);
                }

                // Trailing entry that opens the category editor.
                Category category = new Category(bookMarkFragment.categories.size(), "", false);
                // The first constructor argument above is the size before appending, which is the
                // entry's own index. Setting isSelected marks it as the tab for which
                // BookMarkItemClickLambda opens EditCategoryActivity.
                category.isSelected = true;
                bookMarkFragment.categories.add(category);
                // If the tab adapter already exists, only its selectedPosition is set and d() is
                // called; otherwise setupCategoryTab builds the tabs first.
                if (bookMarkFragment.categoryAdapter != null) {
                    bookMarkFragment.getCategoryAdapter().selectedPosition = bookMarkFragment.selectedCategoryId;
                    bookMarkFragment.getCategoryAdapter().d();
                } else {
                    bookMarkFragment.setupCategoryTab();
                }

                // The notes are refiltered after every category emission so they match the current
                // selection.
                bookMarkFragment.updateNoteList();
                return;
            default:
                List<Note> notes = (List) obj;
                int i2 = BookMarkFragment.DEFAULT_FILTER;
                o_2.i(bookMarkFragment, "this$0");

                ErrorLogger.logError("", "NoteTag allNotesList observe size -->> " + notes.size() + "  ");
                // allNotes is refilled in place. The sort started below is given only the
                // fragment, not this emission.
                bookMarkFragment.allNotes.clear();
                bookMarkFragment.allNotes.addAll(notes);

                // NoteCount carries the size of the raw emission, before any category filtering,
                // together with the value 3.
                EventBus.getDefault().post(new NoteCount(notes.size(), 3));

                if (bookMarkFragment.selectedCategoryId == -1) {
                    // Unlike the category branch, this also skips a first entry whose isSelected
                    // is true. If categories holds only the editor entry, no selection is made.
                    if (!bookMarkFragment.categories.isEmpty() && !((Category) bookMarkFragment.categories.get(0)).isSelected) {
                        bookMarkFragment.selectedCategoryId = ((Category) bookMarkFragment.categories.get(0)).noteCount;
                        ErrorLogger.logError("", "NoteTag allNotesList selectTab " + bookMarkFragment.selectedCategoryId);
                        if (bookMarkFragment.categoryAdapter != null) {
                            bookMarkFragment.getCategoryAdapter().selectedPosition = bookMarkFragment.selectedCategoryId;
                            bookMarkFragment.getCategoryAdapter().d();
                        } else {
                            bookMarkFragment.setupCategoryTab();
                        }
                    }
                }
                // The sort runs on the IO dispatcher in GlobalScope, which is not tied to the
                // fragment's lifecycle.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SortBookmarksTask(bookMarkFragment, null));
                return;
        }
    }
}
