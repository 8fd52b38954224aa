/*
 * Checks Home's Bookmark and Reminder tabs against notes stored before each test through store:
 * two bookmarked notes, a plain one and one with a reminder an hour ahead. Each test opens a tab,
 * waits for its list to show the expected titles, then works card clicks and card menus and waits
 * for the list again. Titles are compared as one comma-joined string in list order, with an empty
 * string for an empty list.
 */
package com.galrovel.easynotepad.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;

import com.galrovel.easynotepad.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * J20: the Bookmark tab lists the bookmarked notes, with the card's open and menu actions; the
 * Reminder tab lists the notes with a reminder under its category chips.
 */
public class BookmarkAndReminderTabsTest extends ListsBase {

    @Override
    void store() throws Exception {
        // Milk and Bread are both stored with isBookmark set.
        for (String title : new String[]{"Milk", "Bread"}) {
            Note note = make(title, "");
            note.isBookmark = true;
            insert(note);
        }
        note("Plain", "");
        Note call = make("Call mum", "");
        call.isReminder = true;
        // Reminder one hour (3,600,000 ms) ahead of now.
        call.reminderTime = System.currentTimeMillis() + 3_600_000L;
        insert(call);
    }

    @Test
    public void reminderTabListsNotesWithAReminder() throws Exception {
        click(home.findViewById(R.id.layout_reminder));
        Fragment tab = fragment(home.getSupportFragmentManager(), "ReminderFragment");
        assertNotNull("the Reminder tab is shown", tab);
        await(() -> titles(tab.requireView().findViewById(R.id.rvNotes)).equals("Call mum"));
        RecyclerView chips = laidOut(tab.requireView().findViewById(R.id.rvCategory));
        // This data gives the chip list two entries.
        assertEquals(2, chips.getAdapter().getItemCount());

        // A reminder set later is listed too, in the saved order (newest first).
        Note rent = make("Pay rent", "");
        // A current modification time puts Pay rent ahead of Call mum in the newest-first order.
        rent.lastModificationDate = System.currentTimeMillis();
        rent.isReminder = true;
        rent.reminderTime = System.currentTimeMillis() + 7_200_000L;
        insert(rent);
        await(() -> titles(tab.requireView().findViewById(R.id.rvNotes)).equals("Pay rent,Call mum"));

        click(menu(tab.getChildFragmentManager(), tab.requireView().findViewById(R.id.rvNotes), "Call mum")
                .findViewById(R.id.btnDuplicateNote));
        await(() -> titles(tab.requireView().findViewById(R.id.rvNotes)).equals("Pay rent,Call mum,Call mum"));
    }

    @Test
    public void bookmarkedNotesOpenAndLeaveByTheMenu() throws Exception {
        click(home.findViewById(R.id.layout_bookmark));
        Fragment tab = fragment(home.getSupportFragmentManager(), "BookMarkFragment");
        assertNotNull("the Bookmark tab is shown", tab);
        RecyclerView list = tab.requireView().findViewById(R.id.rvNotes);
        await(() -> titles(list).equals("Milk,Bread"));
        // The Bookmark tab hides the category row.
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.layout_categoryTab).getVisibility());

        click(card(list, "Bread"));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "EditNoteActivity", editor.getComponent().getClassName());
        // The editor gets the tapped note as a serialized extra under "Notes_data".
        assertEquals("Bread", ((Note) editor.getSerializableExtra("Notes_data")).title);

        click(menu(tab.getChildFragmentManager(), list, "Milk").findViewById(R.id.btnArchive));
        // Archiving goes through the confirmation dialog before the note leaves the list.
        click(dialog(tab.getChildFragmentManager(), "ConfirmationDialog").findViewById(R.id.btnSubmit));
        await(() -> titles(list).equals("Bread"));
        assertTrue(stored("Milk").isArchived);

        click(menu(tab.getChildFragmentManager(), list, "Bread").findViewById(R.id.btnDuplicateNote));
        await(() -> titles(list).equals("Bread,Bread"));
        assertEquals(home.getString(R.string.saved_duplicate_note_successfully), ShadowToast.getTextOfLatestToast());

        // Each bookmark click removes one Bread copy: the list goes to "Bread", then to empty.
        for (String left : new String[]{"Bread", ""}) {
            click(menu(tab.getChildFragmentManager(), list, "Bread").findViewById(R.id.btnBookmark));
            await(() -> titles(list).equals(left));
        }
        // With no bookmarks left, the empty-state panel and its message show.
        assertEquals(home.getString(R.string.no_notes_bookmark),
                ((TextView) tab.requireView().findViewById(R.id.tvNoData)).getText().toString());
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.loutNoData).getVisibility());
    }
}
