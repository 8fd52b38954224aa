package app.sync

import androidx.room.withTransaction
import app.note.Category
import app.notes.query.NoteQuery
import app.notes.query.NoteWriteBlock

suspend fun (NoteViewModel2).withContextSaveOuterAltJob(input : Category) {
        (repository.b as NoteQuery).also {
            // This is the same block as withContextSaveJob, with argument 2 instead of 1.
            it.database.withTransaction(NoteWriteBlock(it, input, 2))
        }

    }
