package app.notes.query

import app.note.Note

/** The notes DAO; dao.DatabaseHolder implements it over the notes table. */
interface NoteDao {
    suspend fun updateNote(note: Note)
}
