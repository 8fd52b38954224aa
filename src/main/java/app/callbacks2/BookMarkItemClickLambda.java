/*
 * Dispatches clicks on the bookmarks screen by kind. Kind 0 treats the argument as a category tab
 * position, kind 1 receives the clicked View and opens a SortDialog, and any other kind opens
 * NoteMoreDialog for the note at the given position. For every kind except 1, invoke unboxes the
 * Number argument and passes it to onItemSelected. That method indexes the fragment's categories
 * or displayedNotes list, so the position must match the list currently shown. Choices are written
 * into the fragment's fields (selectedCategoryId, selectedNotePosition) before the fragment
 * reacts.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.note.Category;
import app.note.Note;

import com.galrovel.easynotepad.views.activities.EditCategoryActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;
import com.galrovel.easynotepad.views.bottomSheets.SortDialog;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import ga.o_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;


// Click handlers of the bookmarks screen: category tab (kind 0), sort button (kind 1)
// and the "more" menu of a note (other kinds).
public final class BookMarkItemClickLambda extends Lambda<Object> implements CallBackListener {
    /**
     * Chosen by the caller: 0 and 1 have their own behaviour, and every other value takes the
     * note-menu path.
     */
    public final int kind;
    public final BookMarkFragment fragment;

    public BookMarkItemClickLambda(BookMarkFragment bookMarkFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = bookMarkFragment;
    }

    public final void onItemSelected(int position) {
        int i = this.kind;
        BookMarkFragment bookMarkFragment = this.fragment;
        switch (i) {
            case 0:
                // BookMarkObserver appends a trailing category whose isSelected is true. A tab
                // with isSelected true opens EditCategoryActivity instead of changing the filter.
                if (((Category) bookMarkFragment.categories.get(position)).isSelected) {
                    bookMarkFragment.startActivity(new Intent(bookMarkFragment.requireActivity(), (Class<?>) EditCategoryActivity.class));
                } else {
                    // The tab's noteCount value becomes the selection, and updateNoteList then
                    // refilters the list. For example, tapping a tab whose noteCount is 4 sets
                    // selectedCategoryId to 4.
                    bookMarkFragment.selectedCategoryId = ((Category) bookMarkFragment.categories.get(position)).noteCount;
                    bookMarkFragment.updateNoteList();
                }
                return;
            default:
                // Stored on the fragment before the dialog opens, so the tapped position stays
                // available after this callback returns.
                bookMarkFragment.selectedNotePosition = position;
                Object item = bookMarkFragment.displayedNotes.get(position);
                o_2.h(item, "get(...)");
                Note note = (Note) item;
                NoteMoreDialog noteMoreDialog = new NoteMoreDialog();
                // The dialog's result is handled by a BookMarkActionCallback built with mode 1 for
                // this same note.
                BookMarkActionCallback bookMarkActionCallback = new BookMarkActionCallback(note, bookMarkFragment, 1);
                noteMoreDialog.note = note;
                noteMoreDialog.callBackListener = bookMarkActionCallback;
                noteMoreDialog.show(bookMarkFragment.getChildFragmentManager(), noteMoreDialog.TAG);
                o_2.J("dialog_Bookmark_NoteMoreDialog", "dialog", "NoteMoreDialog");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onItemSelected(((Number) obj).intValue());
                return unit;
            case 1:
                // Kind 1 receives a View, not a position. The SortDialog is given a kind-0
                // BookMarkReloadAction, which re-sorts the bookmarks in the background once the
                // dialog invokes it.
                o_2.i((View) obj, "it");
                BookMarkFragment bookMarkFragment = this.fragment;
                SortDialog sortDialog = new SortDialog(new BookMarkReloadAction(bookMarkFragment, 0));
                sortDialog.show(bookMarkFragment.getChildFragmentManager(), sortDialog.TAG);
                return unit;
            default:
                onItemSelected(((Number) obj).intValue());
                return unit;
        }
    }
}
