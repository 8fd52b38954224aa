package app.sync

import app.note.Note

suspend fun (NoteViewModel).syncIntFieldJob(input: Note) {
        val ids = repository.c(input).toInt()
        // The returned id is copied only when there is a current note and it differs.
        if(currentNote != null) {
           if(note().noteId != ids) {
               note().noteId = ids
           }
        }
}
