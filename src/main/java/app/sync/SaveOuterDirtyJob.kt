/*
 * Persists the given note as-is via the notes DAO's updateNote call.
 */
package app.sync

import app.note.Note
import app.notes.query.NoteDao

suspend fun (NoteViewModel2).saveOuterDirtyJob(input: Note) {
    (repository.notesDao as NoteDao).updateNote(input)

}
