package app.sync

import app.note.Category

suspend fun (NoteViewModel2).saveOuterJob(input: Category) {
    // The value returned by repository.b is discarded here.
    repository.b(input)
}
