/*
 * Drives the Home screen after a launcher start that FromLauncher prepares with onboarding done, a
 * language chosen and every grant given. Each test empties AppCompat's registry of activity
 * delegates and then takes Home's controller from the list StartFlowTest fills. Each test ends by
 * destroying every recorded screen, turning night mode off and closing and dropping the shared
 * note database, so no screen, mode or database carries over. The helpers click a view and then
 * advance the main looper, read the toolbar title and pop the next started intent. await and slide
 * drive list layout and the drawer's scrolling by hand, step by step.
 */
package com.galrovel.easynotepad.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.galrovel.easynotepad.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J4 to J7: with onboarding passed and a language chosen, the app starts from the launcher into
 * Home; its tabs, add button, counts, list/grid switch, dark mode and drawer are driven there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class HomeFlowTest {

    /**
     * Shared with StartFlowTest so that component names are compared as full class names.
     */
    static final String PKG = StartFlowTest.PKG;

    /**
     * The same "Prefs" file the app reads, so the tests can check what the switches store.
     */
    SharedPreferences prefs;
    Activity home;
    /**
     * Kept so a test can drive Home's lifecycle itself with pause, stop, restart, resume or
     * recreate.
     */
    org.robolectric.android.controller.ActivityController<? extends Activity> homeScreen;

    @Before
    public void setUp() throws Exception {
        // Cleared before Home is built, so that a night-mode change made by an earlier test cannot
        // recreate that test's activities during this set-up.
        StartFlowTest.forgetEarlierActivities();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        home = FromLauncher.home();
        // FromLauncher.home launches the splash and then Home through StartFlowTest.launch, which
        // appends each controller, so the last entry is Home's.
        homeScreen = StartFlowTest.launched.get(StartFlowTest.launched.size() - 1);
    }

    @After
    public void tearDown() throws Exception {
        // The order matters: screens are destroyed first, then the registry is emptied, and only
        // then is night mode reset, so that the reset finds nothing to recreate.
        StartFlowTest.closeActivities();
        StartFlowTest.forgetEarlierActivities();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The database singleton is closed and nulled so the next test opens a fresh one instead
        // of reusing this test's notes.
        if (com.galrovel.easynotepad.database.NoteDatabase.instance != null) {
            com.galrovel.easynotepad.database.NoteDatabase.instance.close();
            com.galrovel.easynotepad.database.NoteDatabase.instance = null;
        }
    }

    /**
     * Advancing fake time by 600 ms lets the work and short delays posted by the click run before
     * the test asserts.
     */
    void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    String title() {
        return ((TextView) home.findViewById(R.id.textView_toolBarTitle)).getText().toString();
    }

    /**
     * Each call pops one intent from the queue, so calling twice gives the next one or null.
     */
    Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tabsAddButtonAndCounts() throws Exception {
        // A throw on a worker thread would end the app.
        java.util.List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        // A copy-on-write list, because worker threads append to it while the test thread reads it
        // at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        // Index checks below: the calendar tab is page 1, the bookmark tab is page 3 and the notes
        // tab is page 0.
        assertEquals(4, pager.getAdapter().getItemCount());
        click(R.id.layout_reminder);
        click(R.id.layout_calendar);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(home.getString(R.string.tab_calendar), title());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutCurrentDate).getVisibility());
        click(R.id.layout_bookmark);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(home.getString(R.string.bookmark), title());
        click(R.id.layout_notes);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(home.getString(R.string.in_app_name), title());
        // No notes yet: no list/grid switch.
        assertEquals(View.GONE, home.findViewById(R.id.imageView_listGrid).getVisibility());

        // After the tab visits a note is stored and bookmarked from its menu.
        app.note.Note milk = new app.note.Note();
        milk.title = "Milk";
        com.galrovel.easynotepad.views.fragments.NoteFragment notes =
                (com.galrovel.easynotepad.views.fragments.NoteFragment) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("f0");
        // runBlocking on the IO dispatcher waits for the suspend insert; c is the continuation,
        // which Java code must pass as the last argument of a Kotlin suspend function.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, c) -> notes.viewModel.repository.insertNotes(milk, c));
        androidx.recyclerview.widget.RecyclerView list = notes.requireView().findViewById(R.id.rvNotes);
        // The row arrives asynchronously from the database, so the list is polled until it holds
        // exactly one child.
        await(list, () -> list.getChildCount() == 1);
        // A long click opens the note's menu sheet. The sheet is looked up by tag in the
        // fragment's child manager once the looper has run.
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((androidx.fragment.app.DialogFragment) notes.getChildFragmentManager().findFragmentByTag("NoteMoreDialog"))
                .requireView().findViewById(R.id.btnBookmark).performClick();
        // The bookmark icon shows only after the update has gone through the database and back
        // into the list.
        await(list, () -> list.getChildAt(0).findViewById(R.id.icBookmark).getVisibility() == View.VISIBLE);

        // The add button opens the editor in add mode with a note object under "Notes_data".
        click(R.id.icAddNote);
        Intent editor = nextStarted();
        assertEquals(PKG + "EditNoteActivity", editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isAddNew", false));
        assertNotNull(editor.getSerializableExtra("Notes_data"));

        ((AppCompatActivity) home).getOnBackPressedDispatcher().onBackPressed();
        // Back on Home finishes the activity instead of switching to another tab.
        assertTrue("back on Home leaves the app", home.isFinishing());
        // Home is destroyed and 300 ms of real time is allowed before the handler is removed, so
        // late worker-thread failures are still caught. "[]" is the empty list's text, so a
        // failure message shows everything thrown.
        homeScreen.pause().stop().destroy();
        Thread.sleep(300);
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals("nothing thrown on any thread", "[]", thrown.toString());
    }

    /** Lays the list out until the database's answer shows in it. */
    static void await(View list, java.util.function.BooleanSupplier shown) throws InterruptedException {
        // There are at most 200 rounds. Each round lays the list out at an exact 480×800, checks
        // the condition, advances fake time by 50 ms and sleeps 20 ms of real time for the
        // database threads. In the worst case that is about 4 s of real time before the
        // AssertionError.
        for (int i = 0; i < 200; i++) {
            // The list creates its child rows only when measured and laid out, so without this the
            // child count would stay at 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            if (shown.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("the list did not show it");
    }

    /** The note lists of the tabs seen so far. */
    java.util.List<androidx.recyclerview.widget.RecyclerView> lists() {
        // Only fragments that have a view containing rvNotes are counted, so the result depends on
        // which tabs have been visited so far.
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rvNotes) != null) {
                lists.add(f.getView().findViewById(R.id.rvNotes));
            }
        }
        return lists;
    }

    @Test
    public void listGridSwitchFlipsThePreferenceAndEveryList() {
        // Visiting these three tabs creates their pages, each with a note list, so three lists are
        // expected.
        click(R.id.layout_reminder);
        click(R.id.layout_bookmark);
        click(R.id.layout_notes);
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = lists();
        assertEquals(3, lists.size());
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        }
        click(R.id.imageView_listGrid);
        // The default of true means the check also fails if the switch never wrote the key.
        assertFalse(prefs.getBoolean("pref_is_grid", true));
        // Every created list must drop its grid layout, not only the visible one.
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            assertFalse(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        }
    }

    @Test
    public void darkModeSwitchSavesAndRestartsHome() {
        // The dark-mode switch on Home saves the flag, sets the app-wide night mode and finishes
        // Home after starting a new Home.
        click(R.id.switchDarkMode);
        assertTrue(prefs.getBoolean("pref_is_dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(home.isFinishing());
        assertEquals(PKG + "HomeActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void darkModeFromSettingsRestartsHomeOnReturn() throws Exception {
        click(R.id.llDwSettings);
        // Home is stopped as if Settings covered it, which lets its restart later trigger the
        // check on return.
        homeScreen.pause().stop();
        Activity settings = StartFlowTest.launch(nextStarted());
        // Forgetting the delegates means the mode change below cannot recreate Home or Settings on
        // its own. The test sees only the restarts the app itself starts.
        StartFlowTest.forgetEarlierActivities();
        settings.findViewById(R.id.switchDarkMode).performClick();
        assertTrue(settings.isFinishing());
        // Settings finishes and starts itself again, and the new copy shows the switch checked.
        Intent restart = nextStarted();
        assertEquals(PKG + "SettingsActivity", restart.getComponent().getClassName());
        Activity again = StartFlowTest.launch(restart);
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.switchDarkMode)).isChecked());
        // On returning, Home reads the stored flag, finishes and starts a new Home, and the night
        // mode stays on.
        homeScreen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("pref_is_dark_mode", false));
        assertTrue(home.isFinishing());
        assertEquals(PKG + "HomeActivity", nextStarted().getComponent().getClassName());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void drawerItems() {
        // The DrawerLayout is the root view set into the content frame.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // The calendar tab is chosen first so that All Notes can be seen switching the title back.
        click(R.id.layout_calendar);
        click(R.id.imageView_drawer);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(R.id.llDwAllNotes);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(home.getString(R.string.in_app_name), title());
        click(R.id.imageView_drawer);
        slide(drawer);
        // The label joins the version string and the number with ": ".
        assertEquals(home.getString(R.string.version) + ": 7.0.0", ((TextView) home.findViewById(R.id.tv_version)).getText().toString());

        // Each row's intent is popped right after its click, so each assertion sees only that
        // row's start.
        click(R.id.llDwArchive);
        assertEquals(PKG + "ArchiveActivity", nextStarted().getComponent().getClassName());
        click(R.id.llDwTrash);
        assertEquals(PKG + "TrashActivity", nextStarted().getComponent().getClassName());
        click(R.id.llDwCategory);
        assertEquals(PKG + "EditCategoryActivity", nextStarted().getComponent().getClassName());
        click(R.id.llDwSettings);
        assertEquals(PKG + "SettingsActivity", nextStarted().getComponent().getClassName());

        click(R.id.llDwShareApp);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=com.galrovel.easynotepad"));
        click(R.id.llDwFeedback);
        Intent mail = nextStarted();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("support@notes.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(R.id.llDwPrivacyPolicy);
        assertEquals("https://privacy.example/privacy-policy.html", nextStarted().getDataString());

        // Rate: four stars only close the sheet; five open the store listing.
        for (int star : new int[]{R.id.checkBox_star4, R.id.checkBox_star5}) {
            click(R.id.imageView_drawer);
            slide(drawer);
            click(R.id.llDwRateUs);
            androidx.fragment.app.DialogFragment rating = null;
            for (androidx.fragment.app.Fragment f : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
                // The sheet is found by its simple class name among Home's fragments. If there is
                // no match, rating stays null and the check below fails.
                if (f.getClass().getSimpleName().equals("RatingDialog")) {
                    rating = (androidx.fragment.app.DialogFragment) f;
                }
            }
            assertNotNull(rating);
            rating.requireView().findViewById(star).performClick();
            assertTrue(((android.widget.CheckBox) rating.requireView().findViewById(R.id.checkBox_star3)).isChecked());
            assertEquals(star == R.id.checkBox_star5, ((android.widget.CheckBox) rating.requireView().findViewById(R.id.checkBox_star5)).isChecked());
            rating.requireView().findViewById(R.id.btnSubmit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(rating.isAdded());
            slide(drawer);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.galrovel.easynotepad", store.getDataString());
        assertNull("four stars started nothing", nextStarted());

        // Turned with the sheet open, Home comes back without it: the system's copy has no listener.
        click(R.id.imageView_drawer);
        slide(drawer);
        click(R.id.llDwRateUs);
        // recreate replaces the activity held by the controller, so the check below must read
        // homeScreen.get() and not the old home.
        homeScreen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((AppCompatActivity) homeScreen.get()).getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f.getClass().getSimpleName().equals("RatingDialog")));
    }

    /** The drawer slides frame by frame. */
    static void slide(DrawerLayout drawer) {
        // Forty frames of 20 ms give 800 ms of fake time. Each computeScroll call moves the
        // drawer's settle animation one step.
        for (int frame = 0; frame < 40; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
