package app.sync

import app.note.Note

suspend fun (NoteViewModel).syncIntFieldJob(input: Note) {
        val ids = repository.insertNotes(input).toInt()
        // The returned id is copied into the current note when it differs.
           if(note.noteId != ids) {
               note.noteId = ids
           }
}
