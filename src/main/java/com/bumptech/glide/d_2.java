package com.bumptech.glide;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galrovel.easynotepad.receivers.ReminderReceiver;

import app.note.Note;

/**
 * Not Glide: an R8-merged static holder in Glide's package. It holds the app's reminder alarm:
 * {@link #b} arms a note's alarm, {@link #E} gives the alarm's PendingIntent.
 */
public class d_2 {

    /** Extra of the alarm's intent, read by ReminderReceiver: the note's id. */
    public static final String EXTRA_NOTE_ID = "note_id";

    protected d_2() {
    }

    /** The broadcast to ReminderReceiver for the note, one per note id, carrying its id. */
    public static PendingIntent E(Context context, Note note) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra(EXTRA_NOTE_ID, note.noteId);
        return PendingIntent.getBroadcast(context, note.noteId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Arms the note's alarm at its reminder time (exact when the app may set exact alarms). */
    public static void b(Context context, Note note) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = E(context, note);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, note.reminderTime, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, note.reminderTime, pendingIntent);
        }
    }
}
