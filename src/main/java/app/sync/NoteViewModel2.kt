package app.sync

import android.content.Context
import android.support.v4.media.NoteRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.note.Category
import app.note.Note
import com.galrovel.easynotepad.database.NoteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The note lists' view model: the notes, categories, bookmark, archive, reminder and trash lists. */
@Suppress("UNCHECKED_CAST")
class NoteViewModel2(context: Context) : ViewModel() {
    @JvmField
    val repository: NoteRepository

    @JvmField
    val notes: LiveData<List<Note>>

    @JvmField
    val categories: LiveData<List<Category>>

    /** Bookmarked notes. */
    @JvmField
    val statusLiveData: LiveData<List<Note>>

    /** Archived notes. */
    @JvmField
    val messageLiveData: LiveData<List<Note>>

    @JvmField
    val reminderNotes: LiveData<List<Note>>

    @JvmField
    val trashNotes: LiveData<List<Note>>

    init {
        val database = NoteDatabase.migration.getDatabase(context)
        repository = NoteRepository(database.getNoteDao(), database.getCategoryDao())
        notes = repository.notesLive as LiveData<List<Note>>
        categories = repository.categoryLive as LiveData<List<Category>>
        statusLiveData = repository.bookmarkLive as LiveData<List<Note>>
        messageLiveData = repository.archivedLive as LiveData<List<Note>>
        reminderNotes = repository.reminderLive as LiveData<List<Note>>
        trashNotes = repository.trashLive as LiveData<List<Note>>
    }

    /** Writes the note back as it is (bookmark, archive, lock, reminder and category changes). */
    fun updateNote(note: Note) {
        viewModelScope.launch(Dispatchers.IO) { saveOuterDirtyJob(note) }
    }

    /** Moves the note to the trash. */
    fun deleteNote(note: Note) {
        viewModelScope.launch(Dispatchers.IO) { markDirtyAndSaveOuterJob(note) }
    }
}
