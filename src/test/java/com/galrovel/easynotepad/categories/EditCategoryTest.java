/*
 * setUp starts Home from the launcher, opens the categories screen from the drawer and waits until
 * the list shows only the fixed All row. A separate NoteViewModel2 mirrors the database's
 * categories and notes into fields through observers, so assertions can check stored state apart
 * from what the rows show. Screen state is read by forcing a layout and reading the row and chip
 * views. Waiting is done by polling with await, which lets background work run and drains the main
 * looper. tearDown closes and clears the shared database instance, so each test starts from an
 * empty one.
 */
package com.galrovel.easynotepad.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Category;
import app.note.Note;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.start.FromLauncher;
import com.galrovel.easynotepad.start.FullScreenIntentShadow;
import com.galrovel.easynotepad.start.StartFlowTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J21: the categories screen as Home's drawer opens it, the app started from the launcher. Add (chip,
 * typed, empty, duplicate), rename, drag, delete a category that holds a note; the database keeps the
 * names, the order and the note's category, and Home's Notes tab shows the chips in that order. The
 * Notes tab's "+" chip opens the screen too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class EditCategoryTest {

    /**
     * Prefix for activity class names compared against the component of started intents.
     */
    static final String PKG = "com.galrovel.easynotepad.views.activities.";

    Context app;
    NoteViewModel2 vm;
    /**
     * Start empty so names() works before the first emission; the observers replace these lists
     * with each new value.
     */
    List<Category> categories = new ArrayList<>();
    List<Note> notes = new ArrayList<>();
    Activity home;
    Activity screen;
    RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh ViewModelStore gives the test its own view model instance, whose LiveData is
        // read here and not through the screen.
        vm = new ViewModelProvider(new ViewModelStore(), new ViewModelFactory(app)).get(NoteViewModel2.class);
        // observeForever needs no lifecycle owner; values are delivered on the main looper, so
        // these fields change only while idle or await runs it.
        vm.categories.observeForever(value -> categories = value);
        vm.notes.observeForever(value -> notes = value);
        home = FromLauncher.home();
        Intent intent = FromLauncher.drawer(home, R.id.llDwCategory);
        assertEquals(PKG + "EditCategoryActivity", intent.getComponent().getClassName());
        // The screen is launched from the drawer's intent after checking that the intent targets
        // EditCategoryActivity.
        screen = StartFlowTest.launch(intent);
        rows = screen.findViewById(R.id.rvEditCategory);
        // Until the adapter has loaded, row counts mean nothing; a new database holds only All,
        // with no notes.
        await(() -> rowTexts().equals("[All (0)]"));
    }

    @After
    public void tearDown() {
        StartFlowTest.closeActivities();
        // NoteDatabaseHolder builds a new database only while the instance is null, so without
        // clearing it the next test would be handed the closed one.
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @Test
    public void addRenameDragAndDeleteCategories() {
        // Add from a suggestion chip.
        View sheet = openSheet(R.id.btnAddCategory, "AddCategoryDialog");
        // Submitting with no chip picked and no name typed must show the category_empty toast and
        // add nothing.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals(app.getString(R.string.category_empty), ShadowToast.getTextOfLatestToast());
        // The first suggestion chip gives "Work", as the following row check shows.
        sheet.findViewById(R.id.btnCategory1).performClick();
        sheet.findViewById(R.id.btnSubmit).performClick();
        await(() -> rowTexts().equals("[All (0), Work (0)]"));

        // A taken name is refused whatever its case; its chip is hidden.
        sheet = openSheet(R.id.btnAddCategory, "AddCategoryDialog");
        // Once Work exists, the chip that would add it again is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.btnCategory1).getVisibility());
        // Surrounding spaces and a different case must still match the existing Work, so the name
        // is refused.
        type(sheet, "  WORK ");
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals(app.getString(R.string.category_already_exits), ShadowToast.getTextOfLatestToast());
        // The sheet stays open after a refusal, so the new name is typed into the same sheet.
        type(sheet, "Home");
        sheet.findViewById(R.id.btnSubmit).performClick();
        await(() -> rowTexts().equals("[All (0), Work (0), Home (0)]"));

        // Rename Home; the row list is not touched by the sheet, so cancelling first leaves it whole.
        assertTrue(row(2).findViewById(R.id.icRename).getWidth() > 0);
        // A width above 0 after layout shows both icons are laid out, so the clicks that follow
        // reach them.
        assertTrue(row(2).findViewById(R.id.icDelete).getWidth() > 0);
        sheet = openSheet(row(2).findViewById(R.id.icRename), "RenameCategoryDialog");
        sheet.findViewById(R.id.btnCancel).performClick();
        // Lets the dismissal run before the rows are read again.
        idle(100);
        assertEquals("[All (0), Work (0), Home (0)]", rowTexts());
        sheet = openSheet(row(2).findViewById(R.id.icRename), "RenameCategoryDialog");
        // The rename sheet opens with the current name already filled in.
        assertEquals("Home", ((EditText) sheet.findViewById(R.id.edtName)).getText().toString());
        type(sheet, "Office");
        sheet.findViewById(R.id.btnSubmit).performClick();
        await(() -> rowTexts().equals("[All (0), Work (0), Office (0)]"));

        // A note in Work.
        Note note = new Note();
        note.title = "Report";
        // A note's category field holds its category's noteCount value; index 1 is Work here, in
        // the order the observer last delivered.
        note.category = categories.get(1).noteCount;
        try {
            // insertNotes is a suspend function, so it runs inside runBlocking on the IO
            // dispatcher, off the main thread; c is its continuation.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> vm.repository.insertNotes(note, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // All counts every note, so the one note shows as 1 under both All and Work.
        await(() -> rowTexts().equals("[All (1), Work (1), Office (0)]"));

        // Drag Office above Work.
        drag(2, 1);
        // The stored order is checked through the view model before the row texts, so the drag
        // must have reached the database.
        await(() -> names().equals("[All, Office, Work]"));
        assertEquals("[All (1), Office (0), Work (1)]", rowTexts());
        // Home's Notes tab shows the chips in that order.
        await(() -> chipNames().equals("[All, Office, Work]"));

        // Delete Work after confirming: its note goes to All.
        sheet = openSheet(row(2).findViewById(R.id.icDelete), "ConfirmationDialog");
        sheet.findViewById(R.id.btnSubmit).performClick();
        // After the delete, the single note must carry All's noteCount value, that is,
        // categories.get(0).
        await(() -> names().equals("[All, Office]") && notes.size() == 1 && notes.get(0).category == categories.get(0).noteCount);
        await(() -> rowTexts().equals("[All (1), Office (0)]"));
        // The All row is the only one whose delete icon is not shown.
        assertFalse(row(0).findViewById(R.id.icDelete).isShown());

        // Back on Home, the Notes tab has the categories as they were left.
        screen.findViewById(R.id.imageView_back).performClick();
        // The back arrow finishes the screen, and Home then reloads its chips from the stored
        // categories.
        assertTrue(screen.isFinishing());
        await(() -> chipNames().equals("[All, Office]"));
    }

    @Test
    public void theAllRowCannotBeDraggedAndTheNotesTabsPlusChipOpensTheScreen() {
        // Dragging All onto itself still holds past the long-press timeout, and the screen answers
        // with the invalid_operation toast.
        drag(0, 0);
        assertEquals(app.getString(R.string.invalid_operation), ShadowToast.getTextOfLatestToast());

        // The "+" item is the one whose icAdd is visible; every such item on the laid-out chip
        // list gets clicked.
        RecyclerView chips = chips();
        for (int i = 0; i < chips.getChildCount(); i++) {
            View plus = chips.getChildAt(i).findViewById(R.id.icAdd);
            if (plus.getVisibility() == View.VISIBLE) {
                plus.performClick();
            }
        }
        // Gives the click time to start its activity before the next started activity is taken
        // from Home.
        idle(600);
        assertEquals(PKG + "EditCategoryActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    View openSheet(int viewId, String dialog) {
        return openSheet(screen.findViewById(viewId), dialog);
    }

    /** Clicks the view and returns the content of the bottom sheet it opens. */
    View openSheet(View view, String dialog) {
        // The click opens the sheet, and the following idle lets the fragment transaction commit
        // before the fragments are searched.
        view.performClick();
        idle(100);
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // isAdded and not isRemoving skip a sheet of the same class that was dismissed earlier
            // but is still listed.
            if (fragment.getClass().getSimpleName().equals(dialog) && fragment.isAdded() && !fragment.isRemoving()) {
                assertNotNull(fragment.getView());
                return fragment.getView();
            }
        }
        throw new AssertionError(dialog + " is not shown");
    }

    void type(View sheet, String text) {
        ((EditText) sheet.findViewById(R.id.edtName)).setText(text);
    }

    View row(int position) {
        layout();
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; the forced
        // layout first gives every row of this short list a holder.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the row, waits for the long press, moves it onto the target row and lets go. */
    void drag(int from, int to) {
        // Lays the list out so the row bounds read below are current.
        layout();
        View row = row(from);
        // The touch starts at the middle of the row being dragged.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Past the target row's edge, as ItemTouchHelper wants before it swaps.
        float targetY = to < from ? row(to).getTop() + 5 : row(to).getBottom() - 5;
        // All events of the gesture share this down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout before any move lets the long press register first.
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        for (int step = 1; step <= 10; step++) {
            // Ten equal moves from the row's middle to the target; with y 250 and targetY 105,
            // step 1 is at 235.5 and step 10 at 105.
            float stepY = y + (targetY - y) * step / 10f;
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, stepY, 0));
            idle(20);
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, targetY, 0));
        // Gives the drop and any database write it triggers time to finish.
        idle(1000);
    }

    void layout() {
        // A fixed 480 by 800 size keeps row positions the same from run to run.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
    }

    String rowTexts() {
        List<String> texts = new ArrayList<>();
        // The adapter is checked on every pass, so a list with no adapter yields "[]".
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(i).findViewById(R.id.tvTag)).getText().toString());
        }
        return texts.toString();
    }

    /** The category chips of Home's Notes tab, laid out. */
    RecyclerView chips() {
        RecyclerView chips = null;
        // Home's Notes tab is found by fragment class name; Home must have one added, or chips
        // stays null.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("NoteFragment")) {
                chips = fragment.requireView().findViewById(R.id.rvCategory);
            }
        }
        // A width of 2000 lays every chip out in one row, so getChildCount covers all of them.
        chips.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 2000, 100);
        return chips;
    }

    /** The names on the category chips of Home's Notes tab, left to right. */
    String chipNames() {
        RecyclerView chips = chips();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Each chip item holds a selected and an unselected text view, and only the visible
            // one is counted; an item showing neither adds no name.
            for (int id : new int[]{R.id.btnSelect, R.id.btnUnSelect}) {
                TextView chip = chips.getChildAt(i).findViewById(id);
                if (chip.getVisibility() == View.VISIBLE) {
                    names.add(chip.getText().toString());
                }
            }
        }
        return names.toString();
    }

    String names() {
        List<String> names = new ArrayList<>();
        for (Category category : categories) {
            names.add(category.name);
        }
        return names.toString();
    }

    static void idle(long millis) {
        // idleFor advances Robolectric's main-looper clock and runs each task due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls for up to 10 seconds of real time, checking before the first sleep.
     */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Sleeping lets Room and IO threads make progress; idle(10) then delivers the
                // LiveData updates they posted to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
    }
}
