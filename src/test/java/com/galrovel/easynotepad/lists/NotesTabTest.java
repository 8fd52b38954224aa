/*
 * Tests the Notes tab that Home opens with. store() puts three plain notes, and tab() finds the
 * tab's fragment by class name each time it is needed. list() and chip() read the tab's notes list
 * and its category chips. One test adds categories and checks that chips filter the list, that the
 * sort dialog saves its choice to the prefs and a cancelled one changes nothing, and that an empty
 * category shows the empty state. The other works through the note menu's actions and checks each
 * against the stored row. Categories are added after Home is up, so the tests wait for the chips
 * to update.
 */
package com.galrovel.easynotepad.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Category;
import app.note.Note;

import com.galrovel.easynotepad.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J14 to J16 on the Notes tab Home opens with: chips, sort, the note menu and locked notes. */
public class NotesTabTest extends ListsBase {

    /**
     * Looked up in Home's fragment manager on every call; the assert fails the test when the Notes
     * tab is not there.
     */
    Fragment tab() {
        Fragment tab = fragment(home.getSupportFragmentManager(), "NoteFragment");
        assertNotNull("the Notes tab is shown", tab);
        return tab;
    }

    RecyclerView list() {
        return tab().requireView().findViewById(R.id.rvNotes);
    }

    /**
     * Lays the chip row out so its holders exist. With two categories there are four chips: all
     * notes, Work, Ideas and the "+" chip.
     */
    View chip(int position) {
        RecyclerView chips = laidOut(tab().requireView().findViewById(R.id.rvCategory));
        return chips.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The repository's result is cast to Long and unboxed, then narrowed to int to serve as the
     * category id a note stores.
     */
    int addCategory(String name, int order) throws Exception {
        return (int) (long) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> repository.insertCategory(new Category(order, name, false), c));
    }

    @Override
    void store() throws Exception {
        // Made in this order, one minute apart, they list newest first as Milk, Bread, Apples.
        note("Milk", "two litres");
        note("Bread", "brown");
        note("Apples", "red");
    }

    @Test
    public void chipsFilterSortIsKeptAndEmptyState() throws Exception {
        await(() -> titles(list()).equals("Milk,Bread,Apples"));
        // Notes on the tab: Home shows the list/grid switch.
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageView_listGrid).getVisibility());
        // Work's id is kept so the Report note and, later, Milk can be tied to it.
        int work = addCategory("Work", 1);
        addCategory("Ideas", 2);
        Note report = make("Report", "");
        report.category = work;
        insert(report);
        // Four chips means both new categories have reached the tab.
        await(() -> laidOut(tab().requireView().findViewById(R.id.rvCategory)).getAdapter().getItemCount() == 4);

        // Sort by name, ascending: kept in the prefs and shown.
        assertTrue(tab().requireView().findViewById(R.id.icFilter).getWidth() > 0);
        click(tab().requireView().findViewById(R.id.icFilter));
        View sort = dialog(tab().getChildFragmentManager(), "SortDialog");
        click(sort.findViewById(R.id.rbName));
        click(sort.findViewById(R.id.rbAscending));
        click(sort.findViewById(R.id.btnOK));
        // The chosen sort is saved in the prefs as type 3 and order 1; the list then shows all
        // four notes by name.
        assertEquals(3, prefs.getInt("pref_sort_type", 0));
        assertEquals(1, prefs.getInt("pref_sort_order", 0));
        await(() -> titles(list()).equals("Apples,Bread,Milk,Report"));

        // A cancelled sort dialog changes nothing.
        click(tab().requireView().findViewById(R.id.icFilter));
        sort = dialog(tab().getChildFragmentManager(), "SortDialog");
        click(sort.findViewById(R.id.rbCreatedDate));
        click(sort.findViewById(R.id.btnCancel));
        // Cancel leaves the saved sort type as it was.
        assertEquals(3, prefs.getInt("pref_sort_type", 0));

        // The Work chip shows its note; the empty Ideas chip shows the empty state.
        click(chip(1).findViewById(R.id.btnUnSelect));
        await(() -> titles(list()).equals("Report"));
        click(chip(2).findViewById(R.id.btnUnSelect));
        assertEquals(View.VISIBLE, tab().requireView().findViewById(R.id.loutNoData).getVisibility());
        assertEquals("", titles(list()));
        // The first chip brings back every note, still sorted by name.
        click(chip(0).findViewById(R.id.btnUnSelect));
        await(() -> titles(list()).equals("Apples,Bread,Milk,Report"));

        // The "+" chip opens the category editor.
        click(chip(3).findViewById(R.id.icAdd));
        // The "+" chip makes Home start the category editor.
        assertEquals(PKG + "EditCategoryActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * true presses the confirm button, false the cancel button.
     */
    void answer(boolean ok) {
        click(dialog(tab().getChildFragmentManager(), "ConfirmationDialog").findViewById(ok ? R.id.btnSubmit : R.id.btnCancel));
    }

    /**
     * Note menus on the tab are shown through its child fragment manager.
     */
    View menu(String title) {
        return menu(tab().getChildFragmentManager(), list(), title);
    }

    @Test
    public void noteMenuActions() throws Exception {
        // The PIN prefs are written after Home is up but before the first lock tap, which the lock
        // step below relies on.
        prefs.edit().putString("pref_pin", "1234").putBoolean("pref_is_pin_set", true).apply();
        int work = addCategory("Work", 1);
        await(() -> titles(list()).equals("Milk,Bread,Apples"));

        // Only the rows that act here: no Recover (Trash only), no Select.
        View shown = menu("Milk");
        // Recover and Select are hidden in the tab's note menu.
        assertEquals(View.GONE, shown.findViewById(R.id.btnRecover).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.btnCheck).getVisibility());
        // The bookmark icon appears on the card and the row is saved as bookmarked.
        click(shown.findViewById(R.id.btnBookmark));
        await(() -> card(list(), "Milk").findViewById(R.id.icBookmark).getVisibility() == View.VISIBLE);
        assertTrue(stored("Milk").isBookmark);

        // Locked at once with a PIN set; unlocked with no question.
        click(menu("Bread").findViewById(R.id.btnLock));
        // Each lock tap shows a toast saying whether the note is now locked or unlocked.
        assertEquals(home.getString(R.string.locked), ShadowToast.getTextOfLatestToast());
        await(() -> card(list(), "Bread").findViewById(R.id.groupLock).getVisibility() == View.VISIBLE);
        assertTrue(stored("Bread").isLock);
        click(menu("Bread").findViewById(R.id.btnLock));
        assertEquals(home.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast());
        await(() -> card(list(), "Bread").findViewById(R.id.groupLock).getVisibility() != View.VISIBLE);
        assertFalse(stored("Bread").isLock);

        // Archive asks first: cancelled, nothing moves; confirmed, the note leaves the list.
        click(menu("Apples").findViewById(R.id.btnArchive));
        // Cancelled: the row stays unarchived.
        answer(false);
        assertFalse(stored("Apples").isArchived);
        click(menu("Apples").findViewById(R.id.btnArchive));
        answer(true);
        await(() -> titles(list()).equals("Milk,Bread"));
        assertTrue(stored("Apples").isArchived);

        // Delete asks first, then the note goes to the trash.
        click(menu("Bread").findViewById(R.id.btnDelete));
        answer(true);
        // Confirmed delete shows its success toast, and Bread moves to the trash.
        assertEquals(home.getString(R.string.delete_successfully), ShadowToast.getTextOfLatestToast());
        await(() -> titles(list()).equals("Milk"));
        assertTrue(stored("Bread").isTrash);

        // Change category: Work is picked and saved.
        click(menu("Milk").findViewById(R.id.btnChangeCategory));
        View change = dialog(tab().getChildFragmentManager(), "ChangeCategoryDialog");
        RecyclerView rows = laidOut(change.findViewById(R.id.recyclerView));
        // The dialog lists two rows here; the second is Work.
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        click(change.findViewById(R.id.btnOK));
        // Waits until the stored row carries Work's id.
        await(() -> stored("Milk").category == work);

        // Duplicate: a second Milk.
        click(menu("Milk").findViewById(R.id.btnDuplicateNote));
        // Apples was archived and Bread deleted, so Milk is alone until the copy makes two.
        await(() -> titles(list()).equals("Milk,Milk"));
        assertEquals(home.getString(R.string.saved_duplicate_note_successfully), ShadowToast.getTextOfLatestToast());
    }
}
