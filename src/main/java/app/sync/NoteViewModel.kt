package app.sync

import android.content.Context
import android.support.v4.media.NoteRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.note.Category
import app.note.Note
import com.galrovel.easynotepad.database.NoteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The editor's view model: the note being edited, the selected category and the lists. */
@Suppress("UNCHECKED_CAST")
class NoteViewModel(context: Context) : ViewModel() {
    @JvmField
    val repository: NoteRepository

    @JvmField
    val notes: LiveData<List<Note>>

    @JvmField
    val categories: LiveData<List<Category>>

    /** The note being edited. */
    var note: Note = Note()

    /** The category picked in the editor; no value until one is picked. */
    @JvmField
    val selectedCategoryId = MutableLiveData<Int>()

    /** The id of the category last added from the editor. */
    @JvmField
    val lastId = MutableLiveData<Int>()

    init {
        val database = NoteDatabase.migration.getDatabase(context)
        repository = NoteRepository(database.getNoteDao(), database.getCategoryDao())
        notes = repository.notesLive as LiveData<List<Note>>
        categories = repository.categoryLive as LiveData<List<Category>>
    }

    fun updateNote(note: Note) {
        viewModelScope.launch(Dispatchers.IO) { saveJob(note) }
    }
}
