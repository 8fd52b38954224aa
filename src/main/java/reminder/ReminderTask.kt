/*
 * Holds one reminder step in one of two shapes and runs it when called. The Calendar-and-Note
 * constructor builds a scheduling task, and its mode 0 to 3 picks the daily, weekly, monthly or
 * yearly scheduler, which is launched through Coroutines to pass the new time to the receiver. The
 * JSON-and-ID constructor fixes mode 4, which runs the fired-reminder path: it wakes the screen if
 * it is off and decodes the note. It then posts a notification unless the preference disables
 * them, and launches NoteReminderRescheduler, which creates a mode 0 to 3 task for the next
 * occurrence.
 */
package reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException

import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.receivers.ReminderReceiver
import com.galrovel.easynotepad.views.activities.EditNoteActivity

import calendar.CalendarState

import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat

import kotlin.jvm.internal.Ref

import app.note.Note

import app.coroutines.Coroutines

import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.io.StringReader
import java.util.Calendar

/**
 * execute casts payload and target back according to mode. The two public constructors pair a
 * Calendar with a Note, or a String ref with an Int ref.
 */
class ReminderTask private constructor(
    private val mode: Int,
    private val payload: Serializable,   // JSON holder OR Calendar
    private val receiver: ReminderReceiver,
    private val context: Context,
    private val target: Serializable     // ID holder OR Note
) {

    /**
     * NoteReminderRescheduler calls this with mode set to repeatType minus one.
     */
    constructor(
        calendar: Calendar,
        receiver: ReminderReceiver,
        context: Context,
        note: Note,
        mode: Int
    ) : this(
        mode = mode,
        payload = calendar,
        receiver = receiver,
        context = context,
        target = note
    )

    /**
     * Mode is fixed at 4, so execute takes its else branch. s holds the note as JSON and may be
     * null, and r holds an ID that is only logged.
     */
    constructor(
        context: Context,
        s: Ref.ObjectRef<String?>,
        r: Ref.IntRef,
        receiver: ReminderReceiver
    ) : this(
        mode = 4,
        payload = s,
        receiver = receiver,
        context = context,
        target = r
    )

    /**
     * Calling the task runs execute on the caller's thread. The scheduling branches only log,
     * launch a coroutine and return.
     */
    operator fun invoke() = execute()

    private fun execute() {
        when (mode) {

            0 -> {
                val calendar = payload as Calendar
                Coroutines.log(
                    "Reminder_Schedule_Daily==> " +
                            CalendarState.formatDate("dd MMM yyyy, hh:mm a", calendar.timeInMillis)
                )
                // The scheduler's run is a suspend function, so it must be launched rather than
                // called directly.
                Coroutines.launch {
                    DailyReminderScheduler(receiver, context, target as Note, calendar).run()
                }
            }

            1 -> {
                val calendar = payload as Calendar
                Coroutines.log(
                    "Reminder_Schedule_Weekly==> " +
                            CalendarState.formatDate("dd MMM yyyy, hh:mm a", calendar.timeInMillis)
                )
                Coroutines.launch {
                    WeeklyReminderScheduler(receiver, context, target as Note, calendar).run()
                }
            }

            2 -> {
                val calendar = payload as Calendar
                Coroutines.log(
                    "Reminder_Schedule_Monthly==> " +
                            CalendarState.formatDate("dd MMM yyyy, hh:mm a", calendar.timeInMillis)
                )
                Coroutines.launch {
                    MonthlyReminderScheduler(receiver, context, target as Note, calendar).run()
                }
            }

            3 -> {
                val calendar = payload as Calendar
                Coroutines.log("Reminder_Schedule_Yearly==> ${calendar.timeInMillis}")
                Coroutines.launch {
                    YearlyReminderScheduler(receiver, context, target as Note, calendar).run()
                }
            }

            else -> {
                // Both wake locks are acquired only while the screen is off, and each has a 10000
                // ms timeout, so they release themselves after ten seconds. The full lock with
                // ACQUIRE_CAUSES_WAKEUP turns the screen on, and the partial lock keeps the CPU
                // running.
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!pm.isScreenOn) {
                    pm.newWakeLock(
                        (PowerManager.FULL_WAKE_LOCK or
                                PowerManager.ACQUIRE_CAUSES_WAKEUP or
                                PowerManager.ON_AFTER_RELEASE), "myApp:myWakeLock"
                    ).acquire(10000L)
                    pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myApp:myWakeLock")
                        .acquire(10000L)
                }

                // If the JSON string is null, the whole block below is skipped, so nothing is
                // shown and nothing is rescheduled.
                val json = payload as Ref.ObjectRef<*>
                val id = target as Ref.IntRef

                Coroutines.log("Received JSON ==> ${json.element}")
                Coroutines.log("Received ID ==> ${id.element}")

                (json.element as String?)?.let {
                    // Parse the note from its JSON form
                    val gson = Gson()
                    var type: Class<*> = Note::class.java
                    val typeToken = TypeToken.get(Note::class.java)
                    val reader = JsonReader(StringReader(it))
                    // The reader is lenient only while the single value is read. The peek tells an
                    // input with no token at all apart from one that breaks off part way.
                    reader.isLenient = true
                    var empty = true
                    val result: Any? = try {
                        reader.peek()
                        empty = false
                        gson.getAdapter(typeToken).read(reader)
                    } catch (e: EOFException) {
                        // An empty document yields null
                        if (!empty) {
                            // The input ended after a value had started, which is malformed JSON
                            // rather than an empty document.
                            throw JsonSyntaxException(e)
                        }
                        null
                    } catch (e: IllegalStateException) {
                        throw JsonSyntaxException(e)
                    } catch (e: IOException) {
                        throw JsonSyntaxException(e)
                    } catch (e: AssertionError) {
                        throw AssertionError("AssertionError (GSON 2.10.1): " + e.message, e)
                    } finally {
                        // Strict mode is restored before the trailing check below, so any extra
                        // content is judged strictly.
                        reader.isLenient = false
                    }
                    try {
                        // Anything after the note value, such as a second object, is rejected
                        // rather than ignored.
                        if (result != null && reader.peek() != JsonToken.END_DOCUMENT) {
                            throw JsonSyntaxException("JSON document was not fully consumed.")
                        }
                    } catch (e: MalformedJsonException) {
                        throw JsonSyntaxException(e)
                    } catch (e: IOException) {
                        throw JsonSyntaxException(e)
                    }
                    // Map a primitive class to its wrapper class
                    val noteClass: Class<*> = Note::class.java
                    when (noteClass) {
                        Int::class.javaPrimitiveType -> type = Int::class.javaObjectType
                        Float::class.javaPrimitiveType -> type = Float::class.javaObjectType
                        Byte::class.javaPrimitiveType -> type = Byte::class.javaObjectType
                        Double::class.javaPrimitiveType -> type = Double::class.javaObjectType
                        Long::class.javaPrimitiveType -> type = Long::class.javaObjectType
                        Char::class.javaPrimitiveType -> type = Char::class.javaObjectType
                        Boolean::class.javaPrimitiveType -> type = Boolean::class.javaObjectType
                        Short::class.javaPrimitiveType -> type = Short::class.javaObjectType
                        Void.TYPE -> type = Void::class.java
                    }
                    // This checks that the decoded value really is a Note before it is used.
                    val n = type.cast(result) as Note

                    // Notifications are on when the preference has never been stored. Rescheduling
                    // below happens either way.
                    if (context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                            .getBoolean("pref_is_notification_on", true)
                    ) {
                        // noteId is used as the PendingIntent request code, the notification ID
                        // and the group key. Each note therefore gets its own intent, and a repeat
                        // for the same note replaces its earlier notification.
                        val requestCode = n.noteId
                        val intent = Intent(context, EditNoteActivity::class.java)
                        intent.putExtra("isAddNew", false)
                        // Note is Serializable, since the primary constructor accepts it as one,
                        // so it can travel as an extra for EditNoteActivity to open.
                        intent.putExtra("Notes_data", n)
                        val pendingIntent =
                            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Channels exist only from API 26. Creating one that already exists keeps
                        // the user's importance and vibration settings, so running this on every
                        // reminder resets nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            lateinit var channel: NotificationChannel
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                channel = NotificationChannel(
                                    "note_channel",
                                    "Reminders",
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                                channel.enableLights(true)
                                channel.enableVibration(true)
                                channel.vibrationPattern = longArrayOf(500L, 200L, 500L)
                            }
                            manager.createNotificationChannel(channel)
                        }
                        // Below API 26 the channel ID is ignored, and the priority set below
                        // controls how prominently the notification appears.
                        val builder = NotificationCompat.Builder(context, "note_channel")
                        builder.setSmallIcon(R.drawable.ic_drawer_all_notes)
                        // Titles may hold HTML markup, which is shown as styled text instead of
                        // raw tags.
                        builder.setContentTitle(HtmlCompat.fromHtml(n.title, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        builder.setContentIntent(pendingIntent)
                        // Tapping the notification opens the note and dismisses the notification.
                        builder.setAutoCancel(true)
                        builder.setCategory(NotificationCompat.CATEGORY_ALARM)
                        builder.setGroup(n.noteId.toString())
                        builder.priority = NotificationCompat.PRIORITY_HIGH
                        manager.notify(n.noteId, builder.build())
                    }

                    // Repeating reminders keep advancing even when notifications are turned off.
                    Coroutines.launch {
                        NoteReminderRescheduler(context, n, receiver).run()
                    }
                }
            }
        }
    }
}
