package com.galrovel.easynotepad.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.WeekStartDay;
import app.note.Note;

import calendar.view.MonthViewBase;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.editor.RichEditor;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;

import io.woong.wheelpicker.ValuePickerView;

import java.text.DateFormatSymbols;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;

/**
 * J29 and J8 from the Calendar tab: the app starts from the launcher into Home, the Calendar tab is
 * opened, months are stepped and picked, days are picked, and a note added on the picked day is
 * listed under it and opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class CalendarTabTest {

    static final String PKG = StartFlowTest.PKG;

    AppCompatActivity home;
    View tab;

    @Before
    public void setUp() throws Exception {
        assumeTrue("Home is not in the build yet", StartFlowTest.inBuild(PKG + "SplashActivity")
                && StartFlowTest.inBuild(PKG + "HomeActivity") && StartFlowTest.inBuild(PKG + "EditNoteActivity"));
        Context app = RuntimeEnvironment.getApplication();
        // Week starts on Sunday (Settings' start-day code 1).
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("pref_is_first_time", false)
                .putBoolean("pref_language_screen_opened", true).putInt("pref_start_day_week", 1).apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        FullScreenIntentShadow.granted = true;
        Activity splash = StartFlowTest.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle(Duration.ofSeconds(2));
        home = (AppCompatActivity) StartFlowTest.launch(shadowOf(splash).getNextStartedActivity());
        idle(Duration.ofMillis(600));
        home.findViewById(R.id.layout_calendar).performClick();
        idle(Duration.ofMillis(600));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("CalendarFragment")) {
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

    static String title(int year, int month) {
        return new DateFormatSymbols().getMonths()[month - 1] + " " + year;
    }

    CalendarView calendar() {
        return tab.findViewById(R.id.calendarView);
    }

    /** Taps a day of the month shown, as a finger would. */
    void tapDay(int day) {
        CalendarView view = calendar();
        MonthViewBase page = view.getMonthPager().findViewWithTag(view.getMonthPager().getCurrentItem());
        int index = 0;
        while (!page.items.get(index).isCurrentMonth || page.items.get(index).day != day) {
            index++;
        }
        float x = page.itemWidth * (index % 7 + 0.5f);
        float y = page.itemHeight * (index / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(Duration.ofMillis(600));
    }

    RecyclerView notes() {
        RecyclerView list = tab.findViewById(R.id.rvNotes);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void monthsPickedDaysAndANoteAddedOnThePickedDay() throws Exception {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        assertEquals(title(year, month), title());

        click(tab.findViewById(R.id.icRightArrow));
        assertEquals(title(month == 12 ? year + 1 : year, month % 12 + 1), title());
        click(tab.findViewById(R.id.icLeftArrow));
        assertEquals(title(year, month), title());

        // The year/month picker: the month wheel is turned two rows and saved.
        click(tab.findViewById(R.id.layoutSelectMonthYear));
        Fragment picker = home.getSupportFragmentManager().findFragmentByTag("YearMonthPickerDialog");
        assertNotNull(picker);
        ValuePickerView wheel = picker.requireView().findViewById(R.id.pickerMonth);
        ((RecyclerView) wheel.getChildAt(0)).smoothScrollBy(0, (month > 2 ? -2 : 2) * wheel.getItemHeight());
        idle(Duration.ofMillis(600));
        click(picker.requireView().findViewById(R.id.btnSave));
        calendar.view.Calendar shown = calendar().getSelectedCalendar();
        assertNotEquals(month, shown.month);
        assertEquals(title(shown.year, shown.month), title());

        // A day with no note shows the empty state.
        tapDay(12);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_noData).getVisibility());

        // The add button makes a note dated the picked day; it is typed and saved in the editor.
        click(home.findViewById(R.id.icAddNote));
        Intent add = shadowOf(home).getNextStartedActivity();
        String date = String.format("12-%02d-%d", shown.month, shown.year);
        assertEquals(date, ((Note) add.getSerializableExtra("Notes_data")).date);
        AppCompatActivity editor = (AppCompatActivity) StartFlowTest.launch(add);
        RichEditor titleEditor = editor.findViewById(R.id.editorTitle);
        for (RichEditor view : new RichEditor[]{titleEditor, editor.findViewById(R.id.editorDescription)}) {
            ShadowWebView web = shadowOf(view);
            web.getWebViewClient().onPageFinished(view, "file:///android_asset/editor.html");
        }
        idle(Duration.ofMillis(200));
        titleEditor.setHtml("Dentist");
        editor.getOnBackPressedDispatcher().onBackPressed();
        await(editor::isFinishing);

        // Listed under that day, not under another; a tap opens it.
        await(() -> notes().getAdapter() != null && notes().getAdapter().getItemCount() == 1);
        tapDay(13);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_noData).getVisibility());
        tapDay(12);
        assertEquals(View.VISIBLE, notes().getVisibility());
        View card = notes().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dentist", ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        click(card);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "EditNoteActivity", open.getComponent().getClassName());
        assertEquals("Dentist", ((Note) open.getSerializableExtra("Notes_data")).title);
    }

    @Test
    public void todayButtonAndWeekStartFromSettings() {
        assertEquals(Calendar.SUNDAY, calendar().getDelegate().weekStart);
        WeekStartDay saturday = new WeekStartDay();
        saturday.startDay = 3;
        EventBus.getDefault().post(saturday);
        assertEquals(Calendar.SATURDAY, calendar().getDelegate().weekStart);

        Calendar today = Calendar.getInstance();
        String now = title(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        click(tab.findViewById(R.id.icRightArrow));
        click(tab.findViewById(R.id.icRightArrow));
        assertNotEquals(now, title());
        click(home.findViewById(R.id.imageView_currentDate));
        assertEquals(now, title());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), calendar().getSelectedCalendar().day);
    }
}
