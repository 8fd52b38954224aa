package app.sync

import androidx.room.withTransaction
import app.data.DatabaseHolder
import app.note.Note
import app.notes.query.NoteWriteTask

suspend fun (NoteViewModel2).withContextSaveOuterJob(input : Note) {
        (repository.a as DatabaseHolder).also {
            // NoteWriteTask's writes share one Room transaction and all roll back on failure.
            it.db.withTransaction(NoteWriteTask(it, input, 1))
        }

    }
