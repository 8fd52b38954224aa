package com.galrovel.easynotepad.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;
import app.sync.NoteViewModel2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.views.activities.ArchiveActivity;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.SearchActivity;
import com.galrovel.easynotepad.views.activities.TrashActivity;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Search, archive and trash screens driven through their own views. */
@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {

    @After
    public void tearDown() {
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @Test
    public void searchFiltersHighlightsShowsEmptyStateAndOpensTheNote() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        insert(activity.viewModel, note("Milk and eggs", false, false));
        insert(activity.viewModel, note("Bread", false, false));
        RecyclerView list = activity.findViewById(R.id.rvNotes);
        await(() -> count(list) == 2);

        activity.getBinding().etSearch.setText("MILK");
        idle();
        assertEquals(1, count(list));
        assertEquals(View.GONE, activity.getBinding().layoutNoData.getVisibility());

        activity.getBinding().etSearch.setText("cheese");
        idle();
        assertEquals(View.VISIBLE, activity.getBinding().layoutNoData.getVisibility());

        activity.getBinding().etSearch.setText("bread");
        idle();
        list.getChildAt(0).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditNoteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Bread", ((Note) started.getSerializableExtra("Notes_data")).title);
    }

    @Test
    public void archiveListsArchivedNotesAndShowsTheEmptyState() {
        ArchiveActivity activity = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvNotes);
        View noData = activity.findViewById(R.id.layout_noData);
        Note note = note("Old plan", true, false);
        insert(activity.viewModel, note);
        insert(activity.viewModel, note("Current", false, false));
        await(() -> count(list) == 1);
        assertEquals(View.GONE, noData.getVisibility());

        list.getChildAt(0).performLongClick();
        idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NoteMoreDialog");
        assertEquals(View.GONE, menu.requireView().findViewById(R.id.btnBookmark).getVisibility());

        // Needs the real MultiActionLambda (kind 5): Unarchive from the menu.
        menu.requireView().findViewById(R.id.btnArchive).performClick();
        await(() -> count(list) == 0 && noData.getVisibility() == View.VISIBLE);
    }

    /** Needs the real MultiActionLambda (kind 11): recover, then delete forever after the confirmation. */
    @Test
    public void trashRestoresAndDeletesForever() {
        TrashActivity activity = Robolectric.buildActivity(TrashActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvNotes);
        insert(activity.viewModel, note("Back", false, true));
        insert(activity.viewModel, note("Gone", false, true));
        await(() -> count(list) == 2);
        list.getChildAt(0).performLongClick();
        idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NoteMoreDialog");
        assertEquals(View.GONE, menu.requireView().findViewById(R.id.btnArchive).getVisibility());
        menu.dismissNow();
        trashMenu(activity, list, "Back", R.id.btnRecover);
        await(() -> count(list) == 1);
        trashMenu(activity, list, "Gone", R.id.btnDelete);
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog");
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();
        await(() -> count(list) == 0 && activity.findViewById(R.id.layout_noData).getVisibility() == View.VISIBLE);
    }

    static void trashMenu(FragmentActivity activity, RecyclerView list, String title, int button) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((android.widget.TextView) row.findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                row.performLongClick();
                idle();
                DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NoteMoreDialog");
                menu.requireView().findViewById(button).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    static Note note(String title, boolean archived, boolean trash) {
        Note note = new Note();
        note.title = title;
        note.isArchived = archived;
        note.isTrash = trash;
        return note;
    }

    static void insert(NoteViewModel2 vm, Note note) {
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
                note.noteId = vm.repository.getMaxNoteId() + 1;
                return vm.repository.insertNotes(note, c);
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static int count(RecyclerView list) {
        idle();
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
