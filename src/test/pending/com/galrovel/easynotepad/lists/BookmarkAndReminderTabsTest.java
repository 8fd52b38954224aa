package com.galrovel.easynotepad.lists;

import static com.galrovel.easynotepad.lists.NoteListsTest.await;
import static com.galrovel.easynotepad.lists.NoteListsTest.count;
import static com.galrovel.easynotepad.lists.NoteListsTest.idle;
import static com.galrovel.easynotepad.lists.NoteListsTest.insert;
import static com.galrovel.easynotepad.lists.NoteListsTest.note;
import static com.galrovel.easynotepad.lists.NotesTabTest.menu;
import static com.galrovel.easynotepad.lists.NotesTabTest.title;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.note.Note;
import app.sync.NoteViewModel2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Bookmark and Reminder tabs list their own notes and take the card menu. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkAndReminderTabsTest {

    @After
    public void tearDown() {
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @Test
    public void bookmarkTabListsBookmarksAndDropsOneWhenUnbookmarked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseActivity.Companion.setMContext(activity);
        BookMarkFragment fragment = new BookMarkFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Note marked = note("Marked", false, false);
        marked.isBookmark = true;
        insert(fragment.viewModel, marked);
        insert(fragment.viewModel, note("Plain", false, false));
        RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
        await(() -> count(list) == 1);
        assertEquals("Marked", title(list, 0));

        menu(fragment, list, "Marked", R.id.btnBookmark);
        await(() -> count(list) == 0);
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.loutNoData).getVisibility());
        assertEquals("No bookmarked notes", ((TextView) fragment.requireView().findViewById(R.id.tvNoData)).getText().toString());
    }

    @Test
    public void reminderTabListsNotesWithAReminder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseActivity.Companion.setMContext(activity);
        ReminderFragment fragment = new ReminderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Note due = note("Call mum", false, false);
        due.isReminder = true;
        due.reminderTime = System.currentTimeMillis() + 3_600_000L;
        insert(fragment.viewModel, due);
        insert(fragment.viewModel, note("Plain", false, false));
        RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
        await(() -> count(list) == 1);
        assertEquals("Call mum", title(list, 0));
    }
}
