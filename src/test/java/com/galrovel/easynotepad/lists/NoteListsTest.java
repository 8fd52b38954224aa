/*
 * Tests the Search, Archive and Trash screens reached from Home. store() puts two plain, two
 * archived and two trashed notes in the database. Each test opens one screen through Home's
 * toolbar or drawer and checks which titles its list shows. It then checks how the screen's
 * buttons, note menu and dialogs change both the list and the stored rows. open() clicks the given
 * views in order and launches the activity Home asked for, so the drawer button must come before
 * its item. After each action stored() reads the row back, so each change is checked in the
 * database as well as on screen.
 */
package com.galrovel.easynotepad.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;

import com.galrovel.easynotepad.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J17 to J19: Search from Home's toolbar, Archive and Trash from its drawer. */
public class NoteListsTest extends ListsBase {

    /**
     * Made in this order, each note a minute older than the one before, so each list shows its
     * pair in this order at first: Milk then Bread, Old plan then Budget, Back then Gone.
     */
    @Override
    void store() throws Exception {
        note("Milk", "two litres");
        note("Bread", "brown");
        Note plan = make("Old plan", "");
        // The flag is set before insert, so the row is stored already archived.
        plan.isArchived = true;
        insert(plan);
        Note budget = make("Budget", "");
        budget.isArchived = true;
        insert(budget);
        Note back = make("Back", "");
        back.isTrash = true;
        insert(back);
        Note gone = make("Gone", "");
        gone.isTrash = true;
        insert(gone);
    }

    /** Opens the screen the toolbar or drawer item starts. */
    AppCompatActivity open(int... taps) throws Exception {
        // Each id is clicked on Home in turn, e.g. the drawer button and then its Archive item.
        for (int id : taps) {
            click(home.findViewById(id));
        }
        // Home only records the intent it started; the screen is created here from that intent and
        // idled so its list can load.
        AppCompatActivity screen = (AppCompatActivity) launch(shadowOf(home).getNextStartedActivity());
        idle(600);
        return screen;
    }

    /**
     * Takes the intent this screen started most recently; each call removes it from the queue.
     */
    static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void searchFiltersHighlightsAndOpens() throws Exception {
        // A width above zero shows the search icon takes up space on Home's toolbar.
        assertTrue(home.findViewById(R.id.imageView_search).getWidth() > 0);
        AppCompatActivity search = open(R.id.imageView_search);
        assertEquals(PKG + "SearchActivity", search.getClass().getName());
        RecyclerView list = search.findViewById(R.id.rvNotes);
        EditText text = search.findViewById(R.id.etSearch);
        // Only the two plain notes appear in Search; the archived and trashed ones are left out.
        await(() -> titles(list).equals("Milk,Bread"));

        // The filter ignores case: "MIL" matches "Milk", and its first three characters carry one
        // background span from 0 to 3.
        text.setText("MIL");
        idle(300);
        assertEquals("Milk", titles(list));
        CharSequence title = ((TextView) card(list, "Milk").findViewById(R.id.tvTitle)).getText();
        BackgroundColorSpan[] marks = ((Spanned) title).getSpans(0, title.length(), BackgroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(0, ((Spanned) title).getSpanStart(marks[0]));
        assertEquals(3, ((Spanned) title).getSpanEnd(marks[0]));

        text.setText("cheese");
        idle(300);
        // With no match the no-data layout shows and the list is hidden, so titles() gives an
        // empty result.
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_noData).getVisibility());
        assertEquals("", titles(list));

        // Clearing empties the field and brings back both plain notes.
        click(search.findViewById(R.id.icClear));
        assertEquals("", text.getText().toString());
        assertEquals("Milk,Bread", titles(list));

        // "brown" is only in Bread's body, so the body is searched as well as the title.
        text.setText("brown");
        idle(300);
        click(card(list, "Bread"));
        Intent editor = next(search);
        // The editor is handed the whole note as the serializable "Notes_data" extra.
        assertEquals(PKG + "EditNoteActivity", editor.getComponent().getClassName());
        assertEquals("Bread", ((Note) editor.getSerializableExtra("Notes_data")).title);

        search.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back leaves Search", search.isFinishing());
    }

    @Test
    public void archiveOpensSortsDuplicatesUnarchivesAndDeletes() throws Exception {
        AppCompatActivity archive = open(R.id.imageView_drawer, R.id.llDwArchive);
        assertEquals(PKG + "ArchiveActivity", archive.getClass().getName());
        RecyclerView list = archive.findViewById(R.id.rvNotes);
        // Only the archived notes appear, newest first.
        await(() -> titles(list).equals("Old plan,Budget"));

        // On Archive the list/grid button opens the sort dialog.
        click(archive.findViewById(R.id.imageView_listGrid));
        View sort = dialog(archive.getSupportFragmentManager(), "SortDialog");
        click(sort.findViewById(R.id.rbName));
        click(sort.findViewById(R.id.rbAscending));
        click(sort.findViewById(R.id.btnOK));
        // Name, ascending puts Budget before Old plan.
        await(() -> titles(list).equals("Budget,Old plan"));

        click(card(list, "Budget"));
        assertEquals("Budget", ((Note) next(archive).getSerializableExtra("Notes_data")).title);

        View menu = menu(archive.getSupportFragmentManager(), list, "Budget");
        // Bookmark is hidden in Archive's note menu.
        assertEquals(View.GONE, menu.findViewById(R.id.btnBookmark).getVisibility());
        click(menu.findViewById(R.id.btnDuplicateNote));
        // The copy stays archived, and with name order the two Budgets sort together ahead of Old
        // plan.
        await(() -> titles(list).equals("Budget,Budget,Old plan"));

        // In Archive the archive button unarchives: Old plan leaves the list and its row is no
        // longer archived.
        click(menu(archive.getSupportFragmentManager(), list, "Old plan").findViewById(R.id.btnArchive));
        await(() -> titles(list).equals("Budget,Budget"));
        assertFalse(stored("Old plan").isArchived);

        // Delete asks for confirmation; once confirmed, one Budget leaves Archive and the first
        // stored Budget row is in the trash.
        click(menu(archive.getSupportFragmentManager(), list, "Budget").findViewById(R.id.btnDelete));
        click(dialog(archive.getSupportFragmentManager(), "ConfirmationDialog").findViewById(R.id.btnSubmit));
        await(() -> titles(list).equals("Budget"));
        assertTrue(stored("Budget").isTrash);

        // The back arrow finishes Archive.
        click(archive.findViewById(R.id.imageView_back));
        assertTrue("the back arrow leaves Archive", archive.isFinishing());
    }

    @Test
    public void trashRestoresAndDeletesForever() throws Exception {
        AppCompatActivity trash = open(R.id.imageView_drawer, R.id.llDwTrash);
        assertEquals(PKG + "TrashActivity", trash.getClass().getName());
        RecyclerView list = trash.findViewById(R.id.rvNotes);
        // Only the trashed notes appear.
        await(() -> titles(list).equals("Back,Gone"));

        click(card(list, "Gone"));
        assertEquals("Gone", ((Note) next(trash).getSerializableExtra("Notes_data")).title);

        View menu = menu(trash.getSupportFragmentManager(), list, "Back");
        // Archive is hidden in Trash's note menu; Recover takes Back out of the trash, off this
        // list.
        assertEquals(View.GONE, menu.findViewById(R.id.btnArchive).getVisibility());
        click(menu.findViewById(R.id.btnRecover));
        await(() -> titles(list).equals("Gone"));
        assertFalse(stored("Back").isTrash);

        // Delete forever asks first: cancelled, the note stays; confirmed, the row is gone.
        click(menu(trash.getSupportFragmentManager(), list, "Gone").findViewById(R.id.btnDelete));
        click(dialog(trash.getSupportFragmentManager(), "ConfirmationDialog").findViewById(R.id.btnCancel));
        assertEquals("Gone", titles(list));
        click(menu(trash.getSupportFragmentManager(), list, "Gone").findViewById(R.id.btnDelete));
        click(dialog(trash.getSupportFragmentManager(), "ConfirmationDialog").findViewById(R.id.btnSubmit));
        // The list empties and the no-data layout shows; the row is deleted outright, so stored()
        // finds nothing.
        await(() -> titles(list).isEmpty() && trash.findViewById(R.id.layout_noData).getVisibility() == View.VISIBLE);
        assertNull(stored("Gone"));

        trash.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back leaves Trash", trash.isFinishing());
    }
}
