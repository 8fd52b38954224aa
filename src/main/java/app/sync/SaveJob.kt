/*
 * Writes the given note back unchanged through the notes DAO's updateNote.
 */
package app.sync

import app.note.Note
import app.notes.query.NoteDao

suspend fun (NoteViewModel).saveJob(i: Note) {
    (repository.notesDao as NoteDao).updateNote(i)
}
