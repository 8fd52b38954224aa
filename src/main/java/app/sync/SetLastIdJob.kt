package app.sync

import app.note.Category

/**
 * The returned Long is narrowed to Int.
 */
suspend fun (NoteViewModel).setLastIdJob(input: Category) {
           val id = repository.insertCategory(input).toInt()
               lastId.postValue(id)
               note.category = id
    }
