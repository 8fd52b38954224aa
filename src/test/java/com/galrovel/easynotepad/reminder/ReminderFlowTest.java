/*
 * Drives the reminder flows end to end under Robolectric, starting from the Home activity opened
 * from the launcher. Each test types a note in the editor, sets its reminder in the editor's
 * ReminderDialog sheet, and leaves the editor so the note is saved and its alarm armed. It then
 * checks the shadow AlarmManager, posted notifications and rows read straight from the notes
 * table. find and text read from whichever sheet openSheet last stored, so openSheet must run
 * before them. setUp runs tearDown first, so each test starts with no activities and no open
 * database.
 */
package com.galrovel.easynotepad.reminder;

import static com.galrovel.easynotepad.lists.ListsBase.card;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.note.Note;

import calendar.view.MonthViewBase;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.editor.RichEditor;
import com.galrovel.easynotepad.start.FromLauncher;
import com.galrovel.easynotepad.start.FullScreenIntentShadow;
import com.galrovel.easynotepad.start.StartFlowTest;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * J25 to J28 from the launcher: a note gets a reminder in the editor's sheet, its alarm fires a
 * notification that opens it and moves on or is cleared, a boot arms it again, and the Reminder
 * tab lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class ReminderFlowTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system AlarmManager; peekNextScheduledAlarm and getScheduledAlarms show what
     * the app armed, and fireAlarm delivers an alarm's PendingIntent.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    private Activity home;
    /**
     * View of the ReminderDialog that openSheet found last; every find and text call searches it.
     */
    private View sheet;

    @Before
    public void setUp() throws Exception {
        // A database left open by an earlier test class would bring its notes (and alarms) along.
        tearDown();
        home = FromLauncher.home();
    }

    @After
    public void tearDown() {
        // Activities are closed first, then the singleton database is closed and nulled, so the
        // next test's Home opens a fresh instance.
        StartFlowTest.closeActivities();
        if (NoteDatabase.instance != null) {
            NoteDatabase.instance.close();
            NoteDatabase.instance = null;
        }
    }

    @Test
    public void dailyReminderSetInTheEditorFiresOpensTheNoteAndMovesADayOn() throws Exception {
        AppCompatActivity editor = newNote("<b>Milk</b>");
        openSheet(editor);
        // A new note's sheet starts with the reminder switch off.
        assertFalse(((CompoundButton) find(R.id.switchReminder)).isChecked());
        click(find(R.id.switchReminder));

        // Midnight today: hour 0 and minute 0 are taken as chosen, so the time is past and refused.
        click(find(R.id.llTime));
        // Held from this first opening of the time panel and set again to 10:30 after the panel is
        // reopened below.
        TimePicker clock = find(R.id.timePicker);
        clock.setHour(0);
        clock.setMinute(0);
        // The first save closes only the time panel, whose summary then reads "12:00 AM"; the
        // second save tries the whole reminder and is refused with a toast while the sheet stays
        // attached.
        click(find(R.id.btnSave));
        assertEquals("12:00 AM", text(R.id.tvTimeValue));
        click(find(R.id.btnSave));
        assertEquals(context.getString(R.string.time_validation_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAttachedToWindow());

        // Repeat: the rows show in place of the summary; one checked at a time; saving the panel shows the choice.
        click(find(R.id.llRepeat));
        assertFalse(find(R.id.llRepeat).isShown());
        // Each pair is a row and its checkbox; clicking a row checks its box. Every day comes
        // last, so it is the final choice.
        for (int[] row : new int[][]{{R.id.llWeekly, R.id.chkWeekly}, {R.id.llMonthly, R.id.chkMonthly},
                {R.id.llYearly, R.id.chkYearly}, {R.id.llDontRepeat, R.id.chkDontRepeat}, {R.id.llEveryDay, R.id.chkEveryDay}}) {
            assertTrue(find(row[0]).isShown());
            click(find(row[0]));
            assertTrue(((CompoundButton) find(row[1])).isChecked());
        }
        // Weekly was checked earlier and is now off, which shows a later pick clears the earlier
        // one.
        assertFalse(((CompoundButton) find(R.id.chkWeekly)).isChecked());
        click(find(R.id.btnSave));
        assertEquals(context.getString(R.string.everyday), text(R.id.tvRepeatValue));

        // Date: the 1st of next month, picked on the calendar; time 10:30.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.MONTH, 1);
        when.set(when.get(Calendar.YEAR), when.get(Calendar.MONTH), 1, 10, 30, 0);
        when.set(Calendar.MILLISECOND, 0);
        click(find(R.id.llDate));
        // The right arrow moves the calendar to next month, so the tap below picks day 1 of that
        // month.
        click(find(R.id.icRightArrow));
        tapFirstDay(find(R.id.calendarView));
        click(find(R.id.btnSave));
        // %tb gives the short month name of when and %<tY reuses the same argument for its
        // four-digit year.
        assertEquals(String.format("01 %tb %<tY", when), text(R.id.tvDateValue));
        click(find(R.id.llTime));
        clock.setHour(10);
        clock.setMinute(30);
        click(find(R.id.btnSave));
        // This second save closes the sheet with the reminder accepted; the editor's title label
        // turns the theme colour.
        click(find(R.id.btnSave));
        assertFalse(sheet.isAttachedToWindow());
        assertEquals(context.getColor(R.color.theme_color), ((EditNoteActivity) editor).binding.titleLabel.getCurrentTextColor());

        // Leaving the editor saves the note and arms its alarm.
        editor.getOnBackPressedDispatcher().onBackPressed();
        await(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Compared in whole seconds: integer division drops the milliseconds, so two times within
        // the same second match.
        assertEquals(when.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        // Index 0 is repeatType; the every-day row stores 1 (weekly stores 2, as the third test
        // shows).
        assertEquals(1, stored("Milk")[0]);

        // It fires: the notification (the title as text) opens the note; the reminder moves a day on, armed again.
        alarms.fireAlarm(alarm);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("note_channel", notification.getChannelId());
        assertEquals("Milk", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The Intent packed in the notification's content PendingIntent; its Notes_data extra
        // carries the Note with its title as stored HTML.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("<b>Milk</b>", ((Note) open.getSerializableExtra("Notes_data")).title);
        AppCompatActivity opened = (AppCompatActivity) launch(open);
        // The fired daily reminder must be rearmed exactly one DAY (86,400,000 ms) later, for
        // example 10:30 on the 1st becomes 10:30 on the 2nd.
        await(() -> alarms.peekNextScheduledAlarm() != null
                && alarms.peekNextScheduledAlarm().getTriggerAtMs() == alarm.getTriggerAtMs() + DAY);

        // Switched off in the opened note, the alarm is cancelled and the editor says so.
        openSheet(opened);
        assertTrue(((CompoundButton) find(R.id.switchReminder)).isChecked());
        click(find(R.id.switchReminder));
        // Turning the switch off cancels the alarm at once, before the sheet is saved.
        assertNull(alarms.peekNextScheduledAlarm());
        click(find(R.id.btnSave));
        assertEquals(context.getString(R.string.add_reminder), ((EditNoteActivity) opened).binding.titleLabel.getText().toString());
    }

    @Test
    public void reminderTabRebootAndAOneTimeReminderClearedWithNotificationsOff() throws Exception {
        AppCompatActivity editor = newNote("Call Ann");
        openSheet(editor);
        // Switched on and saved without picking a date or time, so the sheet's default time is
        // used; that time is read back from the armed alarm.
        click(find(R.id.switchReminder));
        click(find(R.id.btnSave));
        editor.getOnBackPressedDispatcher().onBackPressed();
        await(() -> alarms.peekNextScheduledAlarm() != null);
        long time = alarms.peekNextScheduledAlarm().getTriggerAtMs();

        // The Reminder tab lists the note with its bell, under the category chips; a long press opens the note menu.
        click(home.findViewById(R.id.layout_reminder));
        View tab = fragmentView((FragmentActivity) home, "ReminderFragment");
        // Laid out so the RecyclerView creates view holders; it is laid out again once the adapter
        // holds the note.
        RecyclerView list = laidOut(tab.findViewById(R.id.rvNotes));
        await(() -> list.getAdapter().getItemCount() == 1);
        View card = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Call Ann", ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.icReminder).getVisibility());
        assertTrue(((RecyclerView) tab.findViewById(R.id.rvCategory)).getAdapter().getItemCount() > 0);
        card.performLongClick();
        // Gives the long-press menu time to show before it is looked up.
        idle(600);
        assertNotNull(fragmentView((FragmentActivity) home, "NoteMoreDialog"));

        // Opened again, the sheet starts on (the note's reminder) and leaves the alarm armed; the
        // reminder moved to the 1st of next month is armed as the sheet closes.
        click(card);
        // Clicking the card started the editor; launch creates it from that recorded Intent.
        editor = (AppCompatActivity) launch(shadowOf(home).getNextStartedActivity());
        openSheet(editor);
        assertTrue(((CompoundButton) find(R.id.switchReminder)).isChecked());
        // Opening the sheet on a note that already has a reminder leaves its alarm time unchanged.
        assertEquals(time, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // Expected new time: same hour and minute, moved a month on and then set to day 1. Adding
        // the month before setting the day means a 31st never spills over, for example 14:05 on
        // the 20th becomes 14:05 on the 1st of next month.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        at.add(Calendar.MONTH, 1);
        at.set(Calendar.DAY_OF_MONTH, 1);
        click(find(R.id.llDate));
        click(find(R.id.icRightArrow));
        tapFirstDay(find(R.id.calendarView));
        click(find(R.id.btnSave));
        // The second save closes the sheet and arms the moved time at once, before the editor is
        // left.
        click(find(R.id.btnSave));
        // Copied into a local so the await lambda can capture it.
        long later = at.getTimeInMillis();
        await(() -> alarms.peekNextScheduledAlarm().getTriggerAtMs() == later);
        editor.getOnBackPressedDispatcher().onBackPressed();
        await(editor::isFinishing);

        // A reboot drops the alarm; the boot receiver arms it again.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        assertNull(alarms.peekNextScheduledAlarm());
        // The boot broadcast must lead the app to arm the same trigger time again.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(later, alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // With notifications off it fires silently, and the one-time reminder is cleared from the tab.
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("pref_is_notification_on", false).commit();
        // Sends the alarm's PendingIntent directly instead of through fireAlarm.
        alarms.peekNextScheduledAlarm().operation.send();
        // A one-time reminder that has fired is cleared, so the note leaves the Reminder tab's
        // list.
        await(() -> laidOut(list).getAdapter().getItemCount() == 0);
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void weeklyReminderOfANoteArchivedAfterwardsMovesOnAndOneTrashedIsLetGo() throws Exception {
        // Each returned row is repeatType, reminderTime, icArchive, isTrash, id; Swim's repeatType
        // 2 is the weekly row's value.
        long[] swim = remind("Swim", R.id.llWeekly);
        long[] bins = remind("Bins", R.id.llEveryDay);
        assertEquals(2, swim[0]);

        // From the Reminder tab's note menu, Swim is archived and Bins moved to the trash.
        click(home.findViewById(R.id.layout_reminder));
        RecyclerView list = fragmentView((FragmentActivity) home, "ReminderFragment").findViewById(R.id.rvNotes);
        // Each step pairs a title with the menu button to press; each action then needs its
        // ConfirmationDialog submitted.
        for (Object[] step : new Object[][]{{"Swim", R.id.btnArchive}, {"Bins", R.id.btnDelete}}) {
            // Waits until the list holds a card with this title before long-pressing it.
            await(() -> card(list, (String) step[0]) != null);
            card(list, (String) step[0]).performLongClick();
            idle(600);
            click(fragmentView((FragmentActivity) home, "NoteMoreDialog").findViewById((Integer) step[1]));
            click(fragmentView((FragmentActivity) home, "ConfirmationDialog").findViewById(R.id.btnSubmit));
        }
        // Index 2 is icArchive and index 3 is isTrash.
        await(() -> stored("Swim")[2] == 1 && stored("Bins")[3] == 1);

        // Both alarms fire. Bins stays in the trash, silent and not armed again; Swim notifies, stays
        // archived and is armed a week on.
        alarms.fireAlarm(alarm(bins[4]));
        alarms.fireAlarm(alarm(swim[4]));
        await(() -> alarm(swim[4]) != null);
        assertEquals(swim[1] + 7 * DAY, alarm(swim[4]).getTriggerAtMs());
        // Swim: weekly, reminder moved 7 × DAY on, still archived, not trashed, same id.
        assertArrayEquals(new long[]{2, swim[1] + 7 * DAY, 1, 0, swim[4]}, stored("Swim"));
        // Bins is unchanged by its alarm: every day, same reminder time, not archived, still
        // trashed.
        assertArrayEquals(new long[]{1, bins[1], 0, 1, bins[4]}, stored("Bins"));
        assertNull(alarm(bins[4]));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Swim", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /** A new note with its reminder (now + 5 minutes) repeating by the given row; its stored row. */
    private long[] remind(String title, int repeatRow) throws Exception {
        AppCompatActivity editor = newNote(title);
        openSheet(editor);
        click(find(R.id.switchReminder));
        click(find(R.id.llRepeat));
        click(find(repeatRow));
        click(find(R.id.btnSave));
        click(find(R.id.btnSave));
        // Counted before leaving the editor, because alarms of notes made earlier are still armed;
        // the await then waits for exactly one more.
        int armed = alarms.getScheduledAlarms().size();
        editor.getOnBackPressedDispatcher().onBackPressed();
        await(() -> alarms.getScheduledAlarms().size() == armed + 1);
        return stored(title);
    }

    /** The alarm armed for the note with this id (its request code), or null. */
    private ShadowAlarmManager.ScheduledAlarm alarm(long noteId) {
        // Matches the PendingIntent's request code against the note id; the int code widens to
        // long for the comparison.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == noteId) {
                return alarm;
            }
        }
        return null;
    }

    /** The stored note whose title holds this text: repeatType, reminderTime, icArchive, isTrash, id. */
    private long[] stored(String title) {
        // LIKE with % on both sides finds a title stored with markup such as <b>Milk</b>; only the
        // first matching row is read, and the assert fails when none matches.
        try (Cursor row = NoteDatabase.migration.getDatabase(context).getOpenHelper().getReadableDatabase().query(
                "SELECT repeatType, reminderTime, icArchive, isTrash, id FROM notes WHERE title LIKE ?", new Object[]{"%" + title + "%"})) {
            assertTrue(row.moveToFirst());
            return new long[]{row.getLong(0), row.getLong(1), row.getLong(2), row.getLong(3), row.getLong(4)};
        }
    }

    private AppCompatActivity newNote(String title) throws Exception {
        click(home.findViewById(R.id.icAddNote));
        AppCompatActivity editor = (AppCompatActivity) launch(shadowOf(home).getNextStartedActivity());
        RichEditor titleEditor = editor.findViewById(R.id.editorTitle);
        // Robolectric's WebView loads no page, so the page-finished callback is delivered by hand
        // to both editors before any HTML is set.
        for (RichEditor view : new RichEditor[]{titleEditor, editor.findViewById(R.id.editorDescription)}) {
            ShadowWebView web = shadowOf(view);
            web.getWebViewClient().onPageFinished(view, "file:///android_asset/editor.html");
        }
        idle(200);
        titleEditor.setHtml(title);
        return editor;
    }

    private void openSheet(AppCompatActivity editor) {
        // Clicking the toolbar row shows the ReminderDialog.
        click(((EditNoteActivity) editor).binding.toolbarRow);
        sheet = fragmentView(editor, "ReminderDialog");
        assertNotNull("the reminder sheet is shown", sheet);
    }

    /**
     * Searches the activity's fragments and one level of their children by simple class name; the
     * first match wins, and null means none is shown.
     */
    private static View fragmentView(FragmentActivity activity, String name) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment.requireView();
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child.getClass().getSimpleName().equals(name)) {
                    return child.requireView();
                }
            }
        }
        return null;
    }

    private <T extends View> T find(int id) {
        return sheet.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** Taps the 1st of the month the calendar shows, as a finger would. */
    private void tapFirstDay(CalendarView view) {
        // Lays out the sheet so the calendar pages have cell sizes to tap against.
        laidOut(sheet);
        // The pager's current page is the child tagged with the current item index.
        MonthViewBase page = view.getMonthPager().findViewWithTag(view.getMonthPager().getCurrentItem());
        int index = 0;
        // Skips leading cells of the previous month and stops at day 1 of the month shown.
        while (!page.items.get(index).isCurrentMonth || page.items.get(index).day != 1) {
            index++;
        }
        // Cells run in rows of 7: index 10 is column 3, row 1, so the tap lands at 3.5 cell widths
        // and 1.5 cell heights, the centre of that cell.
        float x = page.itemWidth * (index % 7 + 0.5f);
        float y = page.itemHeight * (index / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap; idling afterwards lets the
        // selection settle.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(600);
    }

    private static <T extends View> T laidOut(T view) {
        // Exactly 480 px wide and at most 1600 px high, then laid out at whatever height the
        // measure chose.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view;
    }

    private static Activity launch(Intent intent) throws Exception {
        return StartFlowTest.launch(intent);
    }

    private static void click(View view) {
        view.performClick();
        // Runs 600 ms of main-looper time so posted work and animations after the click finish.
        idle(600);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each advancing the looper 50 ms and sleeping 20 ms of real time for
        // background threads, about 4 s in all; the final assert fails with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
