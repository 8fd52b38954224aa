package com.galrovel.easynotepad.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.note.Note;
import app.sync.NoteViewModel2;
import app.viewmodel.ViewModelFactory;

import com.bumptech.glide.d_2;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.post.receiver.BootReceiver;
import com.galrovel.easynotepad.receivers.ReminderReceiver;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowAlarmManager;

/** A note's reminder alarm: armed, fired (notification, next time or cleared) and armed again after a boot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Context context;
    private NoteViewModel2 vm;
    private List<Note> reminders;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        vm = new ViewModelProvider(new ViewModelStore(), new ViewModelFactory(context)).get(NoteViewModel2.class);
        vm.reminderNotes.observeForever(value -> reminders = value);
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void tearDown() {
        NoteDatabase.instance.close();
        NoteDatabase.instance = null;
    }

    @Test
    public void dailyReminderNotifiesOpensTheNoteAndMovesADayOn() throws Exception {
        long time = System.currentTimeMillis() + 60 * 60 * 1000L;
        Note note = insert("Milk", 1, time);
        d_2.b(context, note);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(time, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new ReminderReceiver().onReceive(context, fired);

        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(note.noteId);
        assertEquals("note_channel", notification.getChannelId());
        assertEquals("Milk", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EditNoteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(note.noteId, ((Note) open.getSerializableExtra("Notes_data")).noteId);

        await(() -> reminders.size() == 1 && reminders.get(0).reminderTime == time + DAY);
        await(() -> alarms.peekNextScheduledAlarm() != null && alarms.peekNextScheduledAlarm().getTriggerAtMs() == time + DAY);
    }

    @Test
    public void oneTimeReminderWithNotificationsOffIsClearedSilently() throws Exception {
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("pref_is_notification_on", false).commit();
        Note note = insert("Call Ann", 0, System.currentTimeMillis() + 1000L);
        new ReminderReceiver().onReceive(context, shadowOf(d_2.E(context, note)).getSavedIntent());

        await(() -> reminders.isEmpty());
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void bootArmsTheRemindersAgain() throws Exception {
        long time = System.currentTimeMillis() + DAY;
        insert("Rent", 3, time);
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> alarms.peekNextScheduledAlarm() != null && alarms.peekNextScheduledAlarm().getTriggerAtMs() == time);
    }

    private Note insert(String title, int repeatType, long time) throws InterruptedException {
        Note note = new Note();
        note.title = title;
        note.repeatType = repeatType;
        note.reminderTime = time;
        note.isReminder = true;
        note.noteId = 1;
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> vm.repository.insertNotes(note, c));
        await(() -> reminders != null && reminders.size() == 1);
        return note;
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Advances the main looper's clock too, for the rescheduler's 200 ms delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
