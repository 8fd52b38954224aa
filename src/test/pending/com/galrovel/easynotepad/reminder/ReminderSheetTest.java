package com.galrovel.easynotepad.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import app.note.Note;
import app.sync.NoteViewModel2;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.database.NoteDatabase;
import com.galrovel.easynotepad.receivers.ReminderReceiver;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.bottomSheets.ReminderDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** J25/J26 from the editor: the reminder sheet refuses a past time, arms the alarm, and the alarm's notification opens the note. */
@RunWith(RobolectricTestRunner.class)
public class ReminderSheetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        NoteDatabase.instance.close();
        NoteDatabase.instance = null;
    }

    @Test
    public void reminderSetInTheEditorFiresAndOpensTheNote() {
        Note note = new Note();
        note.noteId = 7;
        note.title = "Milk";
        EditNoteActivity editor = Robolectric.buildActivity(EditNoteActivity.class,
                new Intent(context, EditNoteActivity.class).putExtra("Notes_data", note).putExtra("isAddNew", false)).setup().get();

        // Midnight today is past: refused with the message, the sheet stays.
        View sheet = openSheet(editor);
        click(sheet.findViewById(R.id.switchReminder));
        click(sheet.findViewById(R.id.llTime));
        TimePicker timePicker = sheet.findViewById(R.id.timePicker);
        timePicker.setHour(0);
        timePicker.setMinute(0);
        click(sheet.findViewById(R.id.btnSave));
        click(sheet.findViewById(R.id.btnSave));
        assertEquals(context.getString(R.string.time_validation_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAttachedToWindow());
        click(sheet.findViewById(R.id.btnCancel));

        // The default, five minutes on, is taken: the editor shows it and the alarm is armed.
        sheet = openSheet(editor);
        click(sheet.findViewById(R.id.switchReminder));
        click(sheet.findViewById(R.id.btnSave));
        long time = editor.viewModel.getNote().reminderTime;
        assertTrue(time > System.currentTimeMillis());
        assertNotEquals(context.getString(R.string.add_reminder), editor.binding.titleLabel.getText().toString());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(time, alarm.getTriggerAtMs());

        new ReminderReceiver().onReceive(context, shadowOf(alarm.operation).getSavedIntent());
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        EditNoteActivity opened = Robolectric.buildActivity(EditNoteActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals("Milk", opened.viewModel.getNote().title);
    }

    private View openSheet(EditNoteActivity editor) {
        click(editor.binding.toolbarRow);
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReminderDialog) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no reminder sheet");
    }

    private static void click(View view) {
        view.performClick();
        // Past the click guard's half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
