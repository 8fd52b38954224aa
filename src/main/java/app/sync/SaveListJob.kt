package app.sync

import androidx.room.withTransaction
import app.note.Category
import app.notes.query.NoteQuery
import app.share.ShareListBlock

suspend fun (NoteViewModel2).saveListJob(list: ArrayList<Category>) {
    (repository.b as NoteQuery).also {
        // The whole list is written in one transaction, so a failure rolls back every item.
        it.database.withTransaction(ShareListBlock(it, list, 10))
    }



}
