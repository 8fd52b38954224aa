/*
 * Tests the Calendar tab of Home under Robolectric. setUp stores Sunday as the week start, starts
 * Home from the launcher, opens the Calendar tab and keeps its CalendarFragment and root view for
 * every test. Helpers read the month title, tap day cells with touch events, lay out the note
 * list, and open the note menu of the day's first card. The tests step months, use the year/month
 * picker and the Today button, change the week start in Settings, check that day 31 moves to a
 * shorter month's last day, and add, list, open and act on a note for a picked day. tearDown
 * closes activities and the shared database, and setUp runs it first.
 */
package com.galrovel.easynotepad.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Category;
import app.note.Note;

import calendar.view.MonthViewBase;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.lock.LockFlowTest;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.editor.RichEditor;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;
import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;

import io.woong.wheelpicker.ValuePickerView;

import java.text.DateFormatSymbols;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J29, J8 and J15 on the Calendar tab: the app starts from the launcher into Home, the Calendar tab
 * is opened, months are stepped and picked, the week start follows Settings, days are picked, a note
 * added on the picked day is listed under it and opens, and its note menu acts on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class CalendarTabTest {

    /**
     * Package prefix that activity simple names are appended to when checking started Intents.
     */
    static final String PKG = StartFlowTest.PKG;

    AppCompatActivity home;
    CalendarFragment calendarFragment;
    View tab;

    @Before
    public void setUp() throws Exception {
        // Runs tearDown first so nothing from an earlier test class is carried over.
        tearDown(); // a database left open by an earlier test class
        Context app = RuntimeEnvironment.getApplication();
        // Week starts on Sunday (Settings' start-day code 1).
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putInt("pref_start_day_week", 1).apply();
        home = FromLauncher.home();
        home.findViewById(R.id.layout_calendar).performClick();
        idle(Duration.ofMillis(600));
        // The Calendar tab is found among Home's fragments by type; its view is kept for the
        // lookups in every test.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CalendarFragment) {
                calendarFragment = (CalendarFragment) fragment;
                tab = fragment.requireView();
            }
        }
        assertNotNull("the Calendar tab is shown", tab);
    }

    @After
    public void tearDown() {
        StartFlowTest.closeActivities();
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Up to 200 rounds of 50 ms looper time plus 20 ms real sleep, about 4 s in all, before the
     * final assert.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    void click(View view) {
        view.performClick();
        idle(Duration.ofMillis(600));
    }

    String title() {
        return ((TextView) tab.findViewById(R.id.tvMonth)).getText().toString();
    }

    /**
     * month is 1-based: (year, 3) takes getMonths()[2], the third month's full name in the default
     * locale, followed by a space and the year.
     */
    static String title(int year, int month) {
        return new DateFormatSymbols().getMonths()[month - 1] + " " + year;
    }

    CalendarView calendar() {
        return tab.findViewById(R.id.calendarView);
    }

    /** Taps a day of the month shown, as a finger would. */
    void tapDay(int day) {
        MonthViewBase page = page();
        int index = 0;
        // Skips cells of neighbouring months until it reaches the wanted day of the month shown.
        while (!page.items.get(index).isCurrentMonth || page.items.get(index).day != day) {
            index++;
        }
        // Rows hold 7 cells, so the column is index % 7 and the row is index / 7; the tap lands at
        // the cell's centre.
        float x = page.itemWidth * (index % 7 + 0.5f);
        float y = page.itemHeight * (index / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(Duration.ofMillis(600));
    }

    RecyclerView notes() {
        RecyclerView list = tab.findViewById(R.id.rvNotes);
        // Laid out to exactly 480 × 800 on each call so the list creates view holders for its
        // current items.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    MonthViewBase page() {
        return calendar().getMonthPager().findViewWithTag(calendar().getMonthPager().getCurrentItem());
    }

    /** The weekday names and the month's first column both start on weekday. */
    void assertWeekStart(int weekday) {
        // The calendar's first child is the weekday header row; its first label names the first
        // day of the week.
        TextView first = (TextView) ((ViewGroup) calendar().getChildAt(0)).getChildAt(0);
        // getShortWeekdays is indexed by Calendar.SUNDAY through Calendar.SATURDAY, so the
        // constant picks its label directly.
        assertEquals(new DateFormatSymbols().getShortWeekdays()[weekday], first.getText().toString());
        // The top-left cell can belong to the previous month; its month is 1-based, hence the
        // minus one.
        calendar.view.Calendar cell = page().items.get(0);
        Calendar day = Calendar.getInstance();
        day.set(cell.year, cell.month - 1, cell.day);
        assertEquals(weekday, day.get(Calendar.DAY_OF_WEEK));
    }

    View card() {
        return notes().findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the note menu of the day's first card and taps one of its buttons. */
    void menu(int button) {
        card().performLongClick();
        idle(Duration.ofMillis(300));
        // The note menu lives in the Calendar fragment's child fragment manager under the tag
        // NoteMoreDialog.
        Fragment menu = calendarFragment.getChildFragmentManager().findFragmentByTag("NoteMoreDialog");
        click(menu.requireView().findViewById(button));
    }

    Note shownNote() {
        return (Note) calendarFragment.notes.get(0);
    }

    @Test
    public void monthsWeekStartPickerAndTodayButton() throws Exception {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to match the 1-based title helper.
        int month = today.get(Calendar.MONTH) + 1;
        assertEquals(title(year, month), title());
        assertWeekStart(Calendar.SUNDAY);
        // The month arrows and the picker's drop-down show.
        assertNotNull(((android.widget.ImageView) tab.findViewById(R.id.icLeftArrow)).getDrawable());
        assertNotNull(((android.widget.ImageView) tab.findViewById(R.id.icRightArrow)).getDrawable());
        assertTrue(tab.findViewById(R.id.icDropDown).getWidth() > 0);

        click(tab.findViewById(R.id.icRightArrow));
        // The month after December wraps: month % 12 + 1 turns 12 into 1 with the year plus one,
        // and 5 into 6.
        assertEquals(title(month == 12 ? year + 1 : year, month % 12 + 1), title());
        click(tab.findViewById(R.id.icLeftArrow));
        assertEquals(title(year, month), title());

        // The year/month picker opens on the month shown; its month wheel is turned two rows.
        click(tab.findViewById(R.id.layoutSelectMonthYear));
        Fragment picker = home.getSupportFragmentManager().findFragmentByTag("YearMonthPickerDialog");
        ValuePickerView wheel = picker.requireView().findViewById(R.id.pickerMonth);
        // Two rows back from March onward, otherwise two forward, so month + turn stays within
        // 1..12: month 2 gives 4, month 7 gives 5.
        int turn = month > 2 ? -2 : 2;
        ((RecyclerView) wheel.getChildAt(0)).smoothScrollBy(0, turn * wheel.getItemHeight());
        idle(Duration.ofMillis(600));
        click(picker.requireView().findViewById(R.id.btnSave));
        assertEquals(title(year, month + turn), title());
        assertEquals(month + turn, calendar().getSelectedCalendar().month);

        assertTrue(home.findViewById(R.id.imageView_currentDate).getWidth() > 0);
        click(home.findViewById(R.id.imageView_currentDate));
        assertEquals(title(year, month), title());
        // The Today button goes back to the current month and selects today's day.
        assertEquals(today.get(Calendar.DAY_OF_MONTH), calendar().getSelectedCalendar().day);

        // The start day picked in Settings reaches the calendar.
        click(home.findViewById(R.id.llDwSettings));
        AppCompatActivity settings = (AppCompatActivity) StartFlowTest.launch(shadowOf(home).getNextStartedActivity());
        // Each pair is a Settings row and the Calendar weekday constant the Home calendar should
        // then start on.
        int[][] picks = {{R.id.layoutMonday, Calendar.MONDAY}, {R.id.layoutSaturday, Calendar.SATURDAY}};
        for (int[] pick : picks) {
            settings.findViewById(R.id.layoutStartDayOfWeek).performClick();
            idle(Duration.ofMillis(300));
            View sheet = settings.getSupportFragmentManager().findFragmentByTag("StartDayOfWeekDialog").requireView();
            sheet.findViewById(pick[0]).performClick();
            click(sheet.findViewById(R.id.btnOK));
            // Home's calendar, still alive behind Settings, is checked right after each
            // confirmation.
            assertWeekStart(pick[1]);
        }
    }

    @Test
    public void day31GoesToTheLastDayOfAShorterMonth() throws Exception {
        Calendar shown = Calendar.getInstance();
        shown.set(Calendar.DAY_OF_MONTH, 1);
        Calendar next = (Calendar) shown.clone();
        next.add(Calendar.MONTH, 1);
        // Steps on until the month shown has 31 days and the next has fewer; a January start stops
        // at once, since February is shorter.
        while (shown.getActualMaximum(Calendar.DAY_OF_MONTH) < 31 || next.getActualMaximum(Calendar.DAY_OF_MONTH) == 31) {
            click(tab.findViewById(R.id.icRightArrow));
            shown.add(Calendar.MONTH, 1);
            next.add(Calendar.MONTH, 1);
        }
        tapDay(31);
        click(tab.findViewById(R.id.icRightArrow));
        assertEquals(title(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1), title());
        assertEquals(next.get(Calendar.MONTH) + 1, calendar().getSelectedCalendar().month);
        // The picked 31 becomes the next month's last day, for example 30 in a 30-day month.
        assertEquals(next.getActualMaximum(Calendar.DAY_OF_MONTH), calendar().getSelectedCalendar().day);
    }

    @Test
    public void pickedDaysListTheirNotesAndTheNoteMenu() throws Exception {
        // A day with no note shows the empty state.
        tapDay(12);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_noData).getVisibility());

        // The add button makes a note dated the picked day; it is typed and saved in the editor.
        calendar.view.Calendar shown = calendar().getSelectedCalendar();
        click(home.findViewById(R.id.icAddNote));
        Intent add = shadowOf(home).getNextStartedActivity();
        // The new note's date is the picked day, then the month zero-padded to two digits, then
        // the year: month 3 gives "12-03-" followed by the year.
        assertEquals(String.format("12-%02d-%d", shown.month, shown.year), ((Note) add.getSerializableExtra("Notes_data")).date);
        AppCompatActivity editor = (AppCompatActivity) StartFlowTest.launch(add);
        RichEditor titleEditor = editor.findViewById(R.id.editorTitle);
        for (RichEditor view : new RichEditor[]{titleEditor, editor.findViewById(R.id.editorDescription)}) {
            // Robolectric's WebView loads no page, so the page-finished callback is delivered by
            // hand before the title is set.
            shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/editor.html");
        }
        idle(Duration.ofMillis(200));
        titleEditor.setHtml("Dentist");
        editor.getOnBackPressedDispatcher().onBackPressed();
        await(editor::isFinishing);

        // Listed under that day, not under another; a tap opens it.
        await(() -> notes().getAdapter() != null && notes().getAdapter().getItemCount() == 1);
        // Day 13 has no note, so the empty state shows; returning to 12 lists the note again.
        tapDay(13);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_noData).getVisibility());
        tapDay(12);
        assertEquals(View.VISIBLE, notes().getVisibility());
        assertEquals("Dentist", ((TextView) card().findViewById(R.id.tvTitle)).getText().toString());
        click(card());
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "EditNoteActivity", open.getComponent().getClassName());
        assertEquals("Dentist", ((Note) open.getSerializableExtra("Notes_data")).title);

        // The note menu: bookmark, change category, lock (no PIN yet: the lock is set up first), duplicate, archive.
        menu(R.id.btnBookmark);
        await(() -> card().findViewById(R.id.icBookmark).getVisibility() == View.VISIBLE);

        // A second category, then the note is moved to it.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, c) -> calendarFragment.viewModel.repository.insertCategory(new Category(0, "Work", false), c));
        await(() -> calendarFragment.unusedNotes.size() == 2);
        menu(R.id.btnChangeCategory);
        ChangeCategoryDialog change = (ChangeCategoryDialog) calendarFragment.getChildFragmentManager()
                .findFragmentByTag("ChangeCategoryDialog");
        RecyclerView rows = change.requireView().findViewById(R.id.recyclerView);
        // A height spec of 0 is UNSPECIFIED, so every row is measured; the layout then places them
        // in 800 px.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("Work", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTag)).getText().toString());
        click(rows.getChildAt(1));
        // The value awaited as the note's category is read from the second entry of the dialog's
        // categoryList before OK is pressed.
        int work = ((Category) change.categoryList.get(1)).noteCount;
        click(change.requireView().findViewById(R.id.btnOK));
        await(() -> shownNote().category == work);

        menu(R.id.btnLock);
        Intent lock = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "LockActivity", lock.getComponent().getClassName());
        // Home receives the result that LockFlowTest builds after setting up PIN 1234 in the
        // LockActivity Intent, as if the user had done so there.
        shadowOf(home).receiveResult(lock, LockFlowTest.setUpPin(lock, "1234"), null);
        await(() -> card().findViewById(R.id.imageView_locked).getVisibility() == View.VISIBLE);
        // A locked note asks for the lock before the editor opens.
        click(card());
        lock = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "LockActivity", lock.getComponent().getClassName());
        // Unlocking with the same PIN lets Home go on to start the editor.
        shadowOf(home).receiveResult(lock, LockFlowTest.unlockWith(lock, "1234"), null);
        idle(Duration.ofMillis(300));
        assertEquals(PKG + "EditNoteActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        menu(R.id.btnDuplicateNote);
        // Duplicating adds a copy dated the same day, so the day lists two cards.
        await(() -> notes().getAdapter().getItemCount() == 2);

        // Archived, the note leaves the day's list; its copy stays.
        menu(R.id.btnArchive);
        Fragment confirm = calendarFragment.getChildFragmentManager().findFragmentByTag("ConfirmationDialog");
        click(confirm.requireView().findViewById(R.id.btnSubmit));
        // After the archive is confirmed, only the copy stays under the day.
        await(() -> notes().getAdapter().getItemCount() == 1);
    }
}
