package com.galrovel.easynotepad.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.note.Note
import app.notes.query.NoteDao
import com.bumptech.glide.d_2
import com.galrovel.easynotepad.database.NoteDatabase
import kotlin.jvm.internal.Ref
import reminder.ReminderTask

/**
 * A note's reminder alarm (armed by d_2.b): posts the note's notification and moves a repeating
 * reminder to its next time, or clears a one-time one (ReminderTask mode 4).
 */
class ReminderReceiver : BroadcastReceiver() {

    lateinit var noteDao: NoteDao

    override fun onReceive(context: Context, intent: Intent) {
        noteDao = NoteDatabase.migration.getDatabase(context).getNoteDao()
        val json = Ref.ObjectRef<String?>()
        json.element = intent.getStringExtra(d_2.EXTRA_NOTE_JSON)
        val id = Ref.IntRef()
        id.element = intent.getIntExtra(d_2.EXTRA_NOTE_ID, 0)
        ReminderTask(context, json, id, this)()
    }

    /** Saves the repeating reminder's next time and arms its alarm for it. */
    suspend fun processReminder(context: Context, note: Note, nextTime: Long) {
        note.reminderTime = nextTime
        noteDao.updateNote(note)
        d_2.b(context, note)
    }
}
