package app.sync

import androidx.room.withTransaction
import app.note.Category
import app.notes.query.NoteQuery
import app.notes.query.NoteWriteBlock

suspend fun (NoteViewModel2).withContextSaveJob(input: Category) {
        (repository.b as NoteQuery).also {
            // NoteWriteBlock runs in one Room transaction, so its writes commit or roll back
            // together.
            it.database.withTransaction(NoteWriteBlock(it, input, 1))
        }
    }
