package app.callbacks2

import ga.o_2
import app.note.Note
import app.coroutines.Coroutines
import com.galrovel.easynotepad.views.fragments.NoteFragment
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sorts the given notes by the saved sort type and order.
 */
class SortNotesTask(
    private  val fragment: NoteFragment,
    private val notes: ArrayList<Note>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        //get the saved preference sort Type and order
        val orderBy = o_2.A(fragment).prefs.getInt("pref_sort_type", 1)
        // Defaults 1 and 2 apply when no sort preference is saved.
        val sortOrder = o_2.A(fragment).prefs.getInt("pref_sort_order", 2)
        val comparator = NoteComparator(orderBy, sortOrder, 2)

        // Sorts the caller's list in place, so the fragment sees the new order.
        Collections.sort(notes, comparator)
        // The fragment action runs only after sorting finishes.
        Coroutines.runAction(NoteFragmentAction(fragment, 1))
    }
}
