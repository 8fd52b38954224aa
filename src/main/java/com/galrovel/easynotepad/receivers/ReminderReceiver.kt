package com.galrovel.easynotepad.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.room.RoomSQLiteQuery
import app.coroutines.Coroutines
import app.note.Note
import app.notes.query.NoteQuery
import com.bumptech.glide.d_2
import com.galrovel.easynotepad.database.NoteDatabase
import com.google.gson.Gson
import dao.DatabaseHolder
import kotlin.jvm.internal.Ref
import reminder.ReminderTask

/**
 * A note's reminder alarm (armed by d_2.b): posts the note's notification and moves a repeating
 * reminder to its next time, or clears a one-time one (ReminderTask mode 4). It works on the note as
 * the database holds it now, found by its id.
 */
class ReminderReceiver : BroadcastReceiver() {

    lateinit var noteDao: DatabaseHolder

    override fun onReceive(context: Context, intent: Intent) {
        noteDao = NoteDatabase.migration.getDatabase(context).getNoteDao() as DatabaseHolder
        val id = Ref.IntRef()
        id.element = intent.getIntExtra(d_2.EXTRA_NOTE_ID, 0)
        // Room reads off the main thread. A note trashed (or gone) since its alarm was armed is let
        // go: no notification and no next alarm.
        Coroutines.launch {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE id = ?", 1)
            query.bindLong(1, id.element.toLong())
            val note = (NoteQuery(noteDao, query, 3).call() as List<*>).firstOrNull() as Note?
            val json = Ref.ObjectRef<String?>()
            json.element = if (note == null || note.isTrash) null else Gson().toJson(note)
            ReminderTask(context, json, id, this@ReminderReceiver)()
        }
    }

    /** Saves the repeating reminder's next time and arms its alarm for it. */
    suspend fun processReminder(context: Context, note: Note, nextTime: Long) {
        note.reminderTime = nextTime
        saveReminder(note)
        d_2.b(context, note)
    }

    /** Writes only the note's reminder fields, so the rest of the row stays as it is now. */
    fun saveReminder(note: Note) = noteDao.roomDatabase.runInTransaction {
        noteDao.roomDatabase.openHelper.writableDatabase.execSQL(
            "UPDATE notes SET reminderTime = ?, isReminder = ? WHERE id = ?",
            arrayOf<Any>(note.reminderTime, note.isReminder, note.noteId))
    }
}
