package com.galrovel.easynotepad.lists;

import static com.galrovel.easynotepad.lists.NoteListsTest.await;
import static com.galrovel.easynotepad.lists.NoteListsTest.count;
import static com.galrovel.easynotepad.lists.NoteListsTest.idle;
import static com.galrovel.easynotepad.lists.NoteListsTest.insert;
import static com.galrovel.easynotepad.lists.NoteListsTest.note;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.views.fragments.NoteFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Notes tab: category chips, sort, and the note menu. */
@RunWith(RobolectricTestRunner.class)
public class NotesTabTest {

    @After
    public void tearDown() {
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @Test
    public void menuBookmarksArchivesAndDuplicates() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoteFragment fragment = new NoteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Note milk = note("Milk", false, false);
        insert(fragment.viewModel, milk);
        insert(fragment.viewModel, note("Bread", false, false));
        RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
        await(() -> count(list) == 2);

        menu(fragment, list, "Milk", R.id.btnBookmark);
        await(() -> fragment.allNotes.stream().anyMatch(n -> ((Note) n).title.equals("Milk") && ((Note) n).isBookmark));

        menu(fragment, list, "Bread", R.id.btnDuplicateNote);
        await(() -> count(list) == 3);

        menu(fragment, list, "Milk", R.id.btnArchive);
        DialogFragment confirm = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();
        await(() -> count(list) == 2);
        assertTrue(fragment.allNotes.stream().allMatch(n -> ((Note) n).title.equals("Bread")));
    }

    static void menu(NoteFragment fragment, RecyclerView list, String title, int button) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                row.performLongClick();
                idle();
                DialogFragment menu = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("NoteMoreDialog");
                menu.requireView().findViewById(button).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
