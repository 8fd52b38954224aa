/*
 * Passes the note and the calendar's current time in milliseconds to the receiver's
 * processReminder. ReminderTask launches it in mode 0, after the time has been moved forward one
 * day.
 */
package reminder

import android.content.Context

import com.galrovel.easynotepad.receivers.ReminderReceiver

import app.note.Note

import java.util.Calendar

class DailyReminderScheduler(
    private val receiver: ReminderReceiver,
    private val context: Context,
    private val note: Note,
    private val calendar: Calendar
) {

    suspend fun run() {
        receiver.processReminder(context, note, calendar.timeInMillis)
    }
}
