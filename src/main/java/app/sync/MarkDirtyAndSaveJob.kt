package app.sync

import app.note.Note
import app.notes.query.NoteDao

suspend fun (NoteViewModel).markDirtyAndSaveJob(input: Note) {
        (repository.a as NoteDao).also {
            // isTrash is set before the write, so the stored row is trashed.
            input.isTrash = true
            it.updateNote(input)
        }

    }
