/*
 * Moves a fired reminder to its next occurrence, or turns it off. For repeatType 1 to 4 it moves a
 * fresh Calendar forward from the note's reminder time by a day, a week, a month or a year. It
 * then hands that Calendar to Coroutines.runDelayed with 200L, to run a ReminderTask whose mode is
 * repeatType minus one. A repeatType of zero clears the reminder and saves the note.
 */
package reminder

import android.content.Context

import com.galrovel.easynotepad.receivers.ReminderReceiver

import calendar.CalendarState

import app.note.Note

import app.coroutines.Coroutines

import java.util.Calendar

class NoteReminderRescheduler(
    private val context: Context,
    private val note: Note,
    private val receiver: ReminderReceiver
) {

    suspend fun run() {
        // Values other than 0 to 4 match no branch below, so the reminder is neither rescheduled
        // nor cleared.
        if (note.repeatType != 0) {
            Coroutines.log("Reminder_Date==> " + CalendarState.formatDate("dd MMM yyyy, hh:mm a", note.reminderTime))
            val cal = Calendar.getInstance()
            cal.timeInMillis = note.reminderTime

            when (note.repeatType) {

                1 -> {
                    // Calendar carries the overflow into the next month, so 31 Jan 09:00 becomes 1
                    // Feb 09:00.
                    cal.add(Calendar.DAY_OF_MONTH, 1)
                    Coroutines.runDelayed(200L) {
                        ReminderTask(cal, receiver, context, note, 0)()
                    }
                }

                2 -> {
                    cal.add(Calendar.DAY_OF_MONTH, 7)
                    Coroutines.runDelayed(200L) {
                        ReminderTask(cal, receiver, context, note, 1)()
                    }
                }

                3 -> {
                    // Adding a month clamps the day to the end of the month, so 31 Jan becomes 28
                    // Feb, or 29 Feb in a leap year.
                    cal.add(Calendar.MONTH, 1)
                    Coroutines.runDelayed(200L) {
                        ReminderTask(cal, receiver, context, note, 2)()
                    }
                }

                4 -> {
                    // A 29 Feb reminder lands on 28 Feb in the following year.
                    cal.add(Calendar.YEAR, 1)
                    Coroutines.runDelayed(200L) {
                        ReminderTask(cal, receiver, context, note, 3)()
                    }
                }
            }

        } else {
            // A zero time and a false flag mark the note as having no reminder before the receiver
            // saves it.
            note.reminderTime = 0L
            note.isReminder = false
            receiver.saveReminder(note)
        }
    }
}
