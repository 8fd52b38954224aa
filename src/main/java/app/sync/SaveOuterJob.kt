package app.sync

import app.note.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun (NoteViewModel2).saveOuterJob(input: Category) {
    // The value returned by repository.insertCategory is discarded here.
    repository.insertCategory(input)
}

/** The job as the Java callers launch it: {@code new SaveOuterJob(viewModel, input, null)}; the third argument is unused. */
class SaveOuterJob(
    private val viewModel: NoteViewModel2,
    private val input: Category,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveOuterJob(input)
}
