/*
 * Handles a tap on a bookmark row, receiving the position as a Number and the tapped View. The
 * note is read from the fragment's displayedNotes at that position, and the position is saved in
 * selectedNotePosition. Both paths go through LoadConfigs.Companion.showinterads. A locked note
 * passes a BookMarkLockCallback, and an unlocked one passes an Intent for EditNoteActivity
 * carrying the note.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.note.Note;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;

import ga.o_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;


// Opens a tapped bookmark note: locked notes go through LockActivity after the ad,
// others open in EditNoteActivity.
public final class BookMarkItemClickLambda2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final BookMarkFragment fragment;

    public BookMarkItemClickLambda2(BookMarkFragment bookMarkFragment) {
        super(2);
        this.fragment = bookMarkFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as Object because the class implements the generic Function2; the
        // first one is unboxed from Number.
        int position = ((Number) obj).intValue();
        View view = (View) obj2;
        o_2.i(view, "view");

        BookMarkFragment bookMarkFragment = this.fragment;
        bookMarkFragment.selectedNotePosition = position;
        Object item = bookMarkFragment.displayedNotes.get(position);
        o_2.h(item, "get(...)");
        Note note = (Note) item;
        if (note.isLock) {
            LoadConfigs.Companion.showinterads(bookMarkFragment.requireActivity(), new BookMarkLockCallback(bookMarkFragment));
        } else {
            Intent intent = new Intent(bookMarkFragment.requireActivity(), (Class<?>) EditNoteActivity.class);

            // The note travels under the "Notes_data" key, so the receiving activity must read
            // that same key.
            intent.putExtra("Notes_data", note);
            LoadConfigs.Companion.showinterads(bookMarkFragment.requireActivity(), intent);
        }
        return Unit.INSTANCE;
    }
}
