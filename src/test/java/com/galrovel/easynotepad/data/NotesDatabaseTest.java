/*
 * Builds NoteViewModel2 through ViewModelFactory and records each of its six LiveData lists into
 * seen, indexed by position. Each test then changes the database in one of three ways: directly
 * through the repository on the IO dispatcher, through the view model's methods, or by launching
 * an app/sync job on the view model's scope. It then uses await to run the main looper and poll
 * until the observed lists match. tearDown waits for the All category written at creation before
 * closing the database and clearing NoteDatabase.instance, so the next test starts empty.
 */
package com.galrovel.easynotepad.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.media.NoteRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.note.Category;
import app.note.Note;
import app.sync.ClearDirtyAndSaveJob;
import app.sync.NoteViewModel2;
import app.sync.SaveListJob;
import app.sync.SaveOuterJob;
import app.sync.WithContextSaveJob;
import app.sync.WithContextSaveOuterAltJob;
import app.sync.WithContextSaveOuterJob;
import app.sync.WithContextSaveRangeJob;
import app.viewmodel.ViewModelFactory;

import com.galrovel.easynotepad.database.NoteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notes database as the app joins it: NoteViewModel2, its repository and the app/sync jobs. */
@RunWith(RobolectricTestRunner.class)
public class NotesDatabaseTest {
    private NoteViewModel2 vm;
    private NoteRepository repository;
    /**
     * seen[i] holds the latest value of the i-th list in setUp's order: 0 notes, 1 statusLiveData,
     * 2 messageLiveData, 3 reminderNotes, 4 trashNotes, 5 categories; the asserts treat 1 as
     * bookmarked and 2 as archived notes.
     */
    private final List<?>[] seen = new List<?>[7];

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        vm = new ViewModelProvider(new ViewModelStore(), new ViewModelFactory(context)).get(NoteViewModel2.class);
        repository = vm.repository;
        List<LiveData<? extends List<?>>> lists = Arrays.asList(vm.notes, vm.statusLiveData, vm.messageLiveData,
                vm.reminderNotes, vm.trashNotes, vm.categories);
        for (int i = 0; i < lists.size(); i++) {
            // The lambda needs an effectively final copy of the loop index.
            int index = i;
            // Values arrive on the main looper, so they land only when await idles it.
            lists.get(i).observeForever(value -> seen[index] = value);
        }
    }

    @After
    public void tearDown() {
        // The "All" category is written on its own thread when the database is made: let it land first.
        await(() -> !categories().isEmpty());
        // Closing and nulling the shared instance makes the next getDatabase build a fresh
        // database.
        NoteDatabase.instance.close();
        NoteDatabase.instance = null;
    }

    @Test
    public void noteMovesBetweenListsAndIsDeletedForever() {
        Note note = new Note();
        note.title = "Milk";
        // As the editor saves a new note: the next id, then the insert.
        runOnIo((scope, c) -> {
            // On an empty table getMaxNoteId gives 0, so the note gets id 1, as the assert after
            // the wait checks.
            note.noteId = repository.getMaxNoteId() + 1;
            return repository.insertNotes(note, c);
        });
        await(() -> titles(0).equals("[Milk]"));
        assertEquals(1, note.noteId);

        note.isBookmark = true;
        vm.updateNote(note);
        await(() -> titles(1).equals("[Milk]"));

        note.isArchived = true;
        vm.updateNote(note);
        // Archiving takes the note out of both the notes list and the bookmark list.
        await(() -> titles(2).equals("[Milk]") && titles(0).equals("[]") && titles(1).equals("[]"));

        vm.deleteNote(note);
        // Deleting moves the note to trash and out of the archive list.
        await(() -> titles(4).equals("[Milk]") && titles(2).equals("[]"));

        launch(new ClearDirtyAndSaveJob(vm, note, null));
        // This job brings it back from trash; it returns to the archive list because isArchived is
        // still true.
        await(() -> titles(4).equals("[]") && titles(2).equals("[Milk]"));

        vm.deleteNote(note);
        await(() -> titles(4).equals("[Milk]"));
        // Deleting from trash again, then this job removes the row for good; the max id falling
        // back to 0 shows it is gone.
        launch(new WithContextSaveOuterJob(vm, note, null));
        await(() -> titles(4).equals("[]"));
        assertEquals(0, (int) runOnIo((scope, c) -> repository.getMaxNoteId()));
        // Lists 0 to 4 hold notes; slot 5 holds categories and is not checked here.
        for (int list = 0; list < 5; list++) {
            assertEquals("[]", titles(list));
        }
    }

    @Test
    public void categoriesAreAddedRenamedOrderedAndDeleted() {
        // A new database holds the fixed "All" category.
        await(() -> names().equals("[All]"));
        Category all = categories().get(0);
        // The first argument is the current list size: 1 for Work, then 2 for Home.
        launch(new SaveOuterJob(vm, new Category(categories().size(), "Work", false), null));
        await(() -> names().equals("[All, Work]"));
        launch(new SaveOuterJob(vm, new Category(categories().size(), "Home", false), null));
        await(() -> names().equals("[All, Work, Home]"));
        Category work = categories().get(1);

        Note note = new Note();
        note.title = "Report";
        // The note is tied to Work through Work's noteCount value, as the editor does.
        note.category = work.noteCount;
        // runOnIo returns only when the insert has finished, so the note exists before the rename.
        runOnIo((scope, c) -> repository.insertNotes(note, c));

        // The Category object is renamed in place and then saved; its position in the list does
        // not change.
        work.name = "Office";
        launch(new WithContextSaveOuterAltJob(vm, work, null));
        await(() -> names().equals("[All, Office, Home]"));

        // The list order All, Home, Office is what SaveListJob stores.
        ArrayList<Category> order = new ArrayList<>(Arrays.asList(all, categories().get(2), work));
        launch(new SaveListJob(vm, order, null));
        await(() -> names().equals("[All, Home, Office]"));

        // As the category editor deletes one: the row goes and its notes move to the first category.
        launch(new WithContextSaveJob(vm, work, null));
        // Moves every note whose category is Work's noteCount value to All's.
        launch(new WithContextSaveRangeJob(vm, work.noteCount, all.noteCount, null));
        await(() -> names().equals("[All, Home]") && !notes().isEmpty() && notes().get(0).category == all.noteCount);
    }

    private String titles(int list) {
        List<?> notes = seen[list];
        // A list not yet emitted reads as "null", which matches no expected text, so await keeps
        // waiting.
        if (notes == null) {
            return "null";
        }
        List<String> titles = new ArrayList<>();
        for (Object note : notes) {
            titles.add(((Note) note).title);
        }
        return titles.toString();
    }

    @SuppressWarnings("unchecked")
    private List<Note> notes() {
        // An empty list stands in for one not yet emitted, so callers can index or iterate without
        // a null check.
        return seen[0] == null ? new ArrayList<>() : (List<Note>) seen[0];
    }

    @SuppressWarnings("unchecked")
    private List<Category> categories() {
        return seen[5] == null ? new ArrayList<>() : (List<Category>) seen[5];
    }

    private String names() {
        List<String> names = new ArrayList<>();
        for (Category category : categories()) {
            names.add(category.name);
        }
        return names.toString();
    }

    /** Launches a job the way the app's handlers do: on the view model's scope, off the main thread. */
    private void launch(Function2 job) {
        // Returns at once; the job's effects are seen later through await.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }

    private static Object runOnIo(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        try {
            // Blocks the test thread until the block completes on the IO dispatcher, and returns
            // its result.
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check delivers the LiveData values already posted, so a condition
            // that is already met passes without a sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
