package app.callbacks2

import ga.o_2
import app.coroutines.Coroutines
import com.galrovel.easynotepad.views.fragments.BookMarkFragment
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sorts the fragment's notes by the saved sort type and order.
 */
class SortBookmarksTask(private val fragment: BookMarkFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //get the saved preference sort Type and order
        val orderBy = o_2.A(fragment).prefs.getInt("pref_sort_type", 1)
        val sortOrder = o_2.A(fragment).prefs.getInt("pref_sort_order", 2)
        // These are the same keys and defaults as SortNotesTask; only the comparator's third
        // argument differs.
        val comparator = NoteComparator(orderBy, sortOrder, 1)
        // Sorts allNotes in place before the reload action runs.
        Collections.sort(fragment.allNotes, comparator)
        Coroutines.runAction(BookMarkReloadAction(fragment, 1))
    }
}
