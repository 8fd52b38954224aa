package app.sync

import androidx.room.withTransaction
import app.notes.query.NoteQuery
import app.notes.query.NoteRangeWriteBlock

suspend fun (NoteViewModel2).withContextSaveRangeJob(start : Int, end : Int) {
        (repository.b as NoteQuery).also {
            // start and end go unchanged to NoteRangeWriteBlock inside a single transaction.
            it.database.withTransaction(NoteRangeWriteBlock(it, start, end))
        }

    }
