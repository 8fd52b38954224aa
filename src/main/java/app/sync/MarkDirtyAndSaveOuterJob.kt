/*
 * Flags the note as trashed, then writes the change through the notes DAO.
 */
package app.sync

import app.note.Note
import app.notes.query.NoteDao

suspend fun (NoteViewModel2).markDirtyAndSaveOuterJob(input: Note) {
    (repository.notesDao as NoteDao).also {
        input.isTrash = true
        it.updateNote(input)
    }

}
