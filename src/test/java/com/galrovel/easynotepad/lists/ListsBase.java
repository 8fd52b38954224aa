/*
 * Shared set-up and helpers for the note-list tests. Before each test it opens the "Prefs"
 * preferences and gets the repository from a NoteViewModel2 made for the test. It then lets the
 * subclass store its starting rows through store(), and only after that brings Home up from the
 * launcher, so the lists load with those rows. After each test it finishes the started activities
 * and closes the database. The helpers move the main looper on by hand: click and menu idle after
 * acting, and await polls a condition. titles and card lay a RecyclerView out at a fixed size so
 * its view holders exist to be read.
 */
package com.galrovel.easynotepad.lists;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.NoteRepository;
import app.note.Note;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The note lists' tests start the app from the launcher into Home (onboarding passed, language
 * chosen, permissions granted) with the notes they need already stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.galrovel.easynotepad.start.FullScreenIntentShadow.class)
public abstract class ListsBase {

    /**
     * Joined with a simple class name, this gives the full class name a started screen is compared
     * against, e.g. PKG + "SearchActivity".
     */
    static final String PKG = "com.galrovel.easynotepad.views.activities.";

    SharedPreferences prefs;
    NoteRepository repository;
    AppCompatActivity home;

    @Before
    public void startHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The view model lives in a ViewModelStore made just here, not tied to any activity; its
        // repository is used for every row the test stores or reads.
        repository = new ViewModelProvider(new ViewModelStore(), new ViewModelFactory(app)).get(NoteViewModel2.class).repository;
        // store() runs before Home starts, so the rows are already in the database when Home's
        // lists first load.
        store();
        home = com.galrovel.easynotepad.start.FromLauncher.home();
    }

    /** Stores the notes and categories the test starts with. */
    void store() throws Exception {
    }

    @After
    public void closeDatabase() {
        // Activities are finished before the database is closed; nulling the static field means
        // the next test does not pick up the closed instance from it.
        com.galrovel.easynotepad.start.StartFlowTest.closeActivities();
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    static Activity launch(Intent intent) throws Exception {
        return com.galrovel.easynotepad.start.StartFlowTest.launch(intent);
    }

    /**
     * Count of notes made so far in this test; make() uses it to date each new note one minute
     * further back.
     */
    int made;

    /** A new note; each one made is a minute older than the one before. */
    Note make(String title, String body) {
        Note note = new Note(null, title, body, 0L, 0L, 0, 0, 0, 0, null, false, 522306);
        // Both dates are set to now minus one minute per note made, so the second note made is
        // 120,000 ms old and the third 180,000 ms. A list sorted newest first therefore shows
        // notes in the order they were made.
        note.creationDate = note.lastModificationDate = System.currentTimeMillis() - 60_000L * ++made;
        return note;
    }

    Note insert(Note note) throws Exception {
        // The id is read as the current maximum plus one and the row is inserted inside the same
        // blocking call on the IO dispatcher. insert() returns only after the row is written, with
        // noteId set on the caller's object.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
            note.noteId = repository.getMaxNoteId() + 1;
            return repository.insertNotes(note, c);
        });
        return note;
    }

    /**
     * Makes and stores a note in one step.
     */
    Note note(String title, String body) throws Exception {
        return insert(make(title, body));
    }

    /** The stored row of the note with this title (the first one), or null. */
    Note stored(String title) {
        java.util.List<Note> rows = new java.util.ArrayList<>();
        try {
            // Reads every row of the notes table with a raw query on the IO dispatcher and blocks
            // until it is done. Any failure is rethrown as an AssertionError, so callers need no
            // throws clause.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
                rows.addAll((java.util.List<Note>) new app.notes.query.NoteQuery((dao.DatabaseHolder) repository.notesDao,
                        androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM notes", 0), 0).call());
                return null;
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Returns the first row, in the order the query gives them, whose title is exactly equal;
        // a second row with the same title is never reached.
        for (Note note : rows) {
            if (note.title.equals(title)) {
                return note;
            }
        }
        return null;
    }

    /**
     * Moves the main looper's clock on by this much and runs whatever falls due in that time.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, each round idling the looper 50 ms and sleeping 20 ms of real
        // time so background database work can finish: at most 10 s of looper time and 4 s of
        // sleep. The final assert fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(View view) {
        // A null view means the id was not on that screen; the assert fails at this point rather
        // than with a NullPointerException on the click.
        assertNotNull(view);
        view.performClick();
        // 600 ms of looper time lets what the click posted run before the test reads the screen.
        idle(600);
    }

    /**
     * Matches on the simple class name, so tests need no reference to the fragment classes;
     * returns the first match among the fragments the manager holds now, or null.
     */
    static Fragment fragment(FragmentManager manager, String name) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }

    /** The list laid out on a phone-sized screen. */
    static RecyclerView laidOut(RecyclerView list) {
        // Exact 480 × 1600 specs give the list a size, so it lays out and binds holders;
        // findViewHolderForAdapterPosition finds nothing in a list that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** The titles the list shows, top to bottom ("" when the list is hidden). */
    static String titles(RecyclerView list) {
        // Idling first lets pending updates reach the adapter; a list that is not visible yields
        // an empty result.
        idle(100);
        if (list.getVisibility() != View.VISIBLE) {
            return "";
        }
        laidOut(list);
        StringBuilder text = new StringBuilder();
        // Reads tvTitle from the bound holder at each adapter position and joins the titles with
        // commas and no spaces, e.g. "Milk,Bread". Every position must fit inside the 1600-pixel
        // layout, since a position with no bound holder gives null here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            text.append(i == 0 ? "" : ",").append(((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText());
        }
        return text.toString();
    }

    /** The card showing this title, or null while the list shows none. */
    public static View card(RecyclerView list, String title) {
        // Lays the list out so holders exist, then compares each card's title text exactly; the
        // first matching card is returned.
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) card.findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                return card;
            }
        }
        return null;
    }

    /** Long-presses the card and returns the note menu it opens. */
    static View menu(FragmentManager manager, RecyclerView list, String title) {
        // card() must find the title, since the long press goes straight to it; the menu is then
        // looked up as NoteMoreDialog in the manager given.
        card(list, title).performLongClick();
        idle(600);
        DialogFragment menu = (DialogFragment) fragment(manager, "NoteMoreDialog");
        assertNotNull("the note menu is shown", menu);
        return menu.requireView();
    }

    /**
     * Fails the test with the fragment's name when the dialog is not showing; otherwise returns
     * its view.
     */
    static View dialog(FragmentManager manager, String name) {
        Fragment dialog = fragment(manager, name);
        assertNotNull(name + " is shown", dialog);
        return dialog.requireView();
    }
}
