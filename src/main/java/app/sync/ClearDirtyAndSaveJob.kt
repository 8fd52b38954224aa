package app.sync

import app.note.Note
import app.notes.query.NoteDao

suspend fun (NoteViewModel2).clearDirtyAndSaveJob(input: Note) {
    (repository.a as NoteDao).also {
        // This undoes the trash marking by clearing isTrash before writing back.
        input.isTrash = false
        it.updateNote(input)
    }

}
