package app.sync

import app.note.Category

/**
 * The returned Long is narrowed to Int; note() runs only when currentNote is set.
 */
suspend fun (NoteViewModel).setLastIdJob(input: Category) {
           val id = repository.b(input).toInt()
               lastId.g(id)
               if (currentNote != null) note().category = id
    }
