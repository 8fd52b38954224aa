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
import androidx.fragment.app.Fragment;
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
    public void menuBookmarksDuplicatesArchivesAndDeletes() {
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

        menu(fragment, list, "Bread", R.id.btnDelete);
        confirm = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();
        await(() -> count(list) == 1);
    }

    @Test
    public void categoryChipsFilterSortOrdersAndChangeCategoryMovesTheNote() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoteFragment fragment = new NoteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, c) -> fragment.viewModel.repository.insertCategory(new app.note.Category(1, "Work", false), c));
        insert(fragment.viewModel, note("Milk", false, false));
        insert(fragment.viewModel, note("Bread", false, false));
        RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
        RecyclerView chips = fragment.requireView().findViewById(R.id.rvCategory);
        await(() -> count(list) == 2 && chips.getAdapter().getItemCount() == 3);

        // Sort by name, ascending.
        fragment.requireView().findViewById(R.id.icFilter).performClick();
        idle();
        DialogFragment sort = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("SortDialog");
        ((android.widget.RadioButton) sort.requireView().findViewById(R.id.rbName)).setChecked(true);
        ((android.widget.RadioButton) sort.requireView().findViewById(R.id.rbAscending)).setChecked(true);
        sort.requireView().findViewById(R.id.btnOK).performClick();
        await(() -> { idle(); return title(list, 0).equals("Bread"); });
        assertEquals("Milk", title(list, 1));

        // The "Work" chip shows no notes yet.
        idle();
        chips.getChildAt(1).findViewById(R.id.btnUnSelect).performClick();
        idle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.loutNoData).getVisibility());

        // Back to "All", then move Milk to Work.
        chips.getChildAt(0).findViewById(R.id.btnUnSelect).performClick();
        idle();
        menu(fragment, list, "Milk", R.id.btnChangeCategory);
        DialogFragment change = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ChangeCategoryDialog");
        RecyclerView rows = change.requireView().findViewById(R.id.recyclerView);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        change.requireView().findViewById(R.id.btnOK).performClick();
        idle();
        chips.getChildAt(1).findViewById(R.id.btnUnSelect).performClick();
        await(() -> count(list) == 1 && title(list, 0).equals("Milk"));
    }

    @Test
    public void lockedNoteOpensOnlyAfterTheLockScreenSaysOk() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoteFragment fragment = new NoteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Note secret = note("Secret", false, false);
        secret.isLock = true;
        insert(fragment.viewModel, secret);
        RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
        await(() -> count(list) == 1);
        list.getChildAt(0).performClick();
        idle();
        android.content.Intent lock = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.galrovel.easynotepad.views.activities.LockActivity.class.getName(), lock.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        org.robolectric.Shadows.shadowOf(activity).receiveResult(lock, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        list.getChildAt(0).performClick();
        idle();
        lock = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        org.robolectric.Shadows.shadowOf(activity).receiveResult(lock, android.app.Activity.RESULT_OK, null);
        idle();
        android.content.Intent editor = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("Secret", ((Note) editor.getSerializableExtra("Notes_data")).title);
    }

    @Test
    public void lockingWithNoPinSetOpensTheLockScreenFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoteFragment fragment = new NoteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        insert(fragment.viewModel, note("Diary", false, false));
        RecyclerView list = fragment.requireView().findViewById(R.id.rvNotes);
        await(() -> count(list) == 1);
        menu(fragment, list, "Diary", R.id.btnLock);
        android.content.Intent lock = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.galrovel.easynotepad.views.activities.LockActivity.class.getName(), lock.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(lock, android.app.Activity.RESULT_OK, null);
        await(() -> {
            idle();
            return list.getChildAt(0).findViewById(R.id.groupLock).getVisibility() == View.VISIBLE;
        });
    }

    static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
    }

    static void menu(Fragment fragment, RecyclerView list, String title, int button) {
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
