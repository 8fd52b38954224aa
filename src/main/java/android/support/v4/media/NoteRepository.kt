package android.support.v4.media

import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dao.CategoryDao
import dao.CategoryWriteTask
import app.notes.query.NoteDao
import app.notes.query.NoteQuery
import app.notes.query.NoteWriteTask
import app.note.Category
import app.note.Note
import dao.DatabaseHolder
import androidx.room.util.query
import app.base.ErrorLogger
import callables.DaoCallable

class NoteRepository {

    @JvmField
    var notesDao: Any? = null
    @JvmField
    var categoryDao: Any? = null
    @JvmField
    var categoryLive: Any? = null
    @JvmField
    var notesLive: Any? = null
    @JvmField
    var bookmarkLive: Any? = null
    @JvmField
    var archivedLive: Any? = null
    @JvmField
    var reminderLive: Any? = null
    @JvmField
    var trashLive: Any? = null

    constructor(notesDao: NoteDao, categoryDao: CategoryDao) {
        this.notesDao = notesDao
        this.categoryDao = categoryDao
        // Fixed items sort first; orderNum only orders categories within the same fixedItem value.
        val categoryQuery = RoomSQLiteQuery.acquire("SELECT * FROM Category ORDER BY fixedItem DESC, orderNum ASC", 0)
        // The LiveData re-runs the query whenever the Category table is invalidated, so inserts
        // through insertCategory reach observers without a manual refresh.
        categoryLive = (categoryDao.database as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("Category"), DaoCallable(categoryDao, categoryQuery)
        )

        // Live queries over the notes table, one per list screen
        val holder = this.notesDao as DatabaseHolder
        // The main list excludes both archived and trashed notes; the bookmark and reminder lists
        // add one more flag to the same filter.
        val notesQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM notes WHERE icArchive = 0 AND isTrash = 0  ORDER BY lastModification DESC", 0
        )
        notesLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, notesQuery, 0)
        )
        val bookmarkQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM notes WHERE icArchive = 0 AND isTrash = 0 AND isBookmark = 1 ORDER BY lastModification DESC", 0
        )
        bookmarkLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, bookmarkQuery, 1)
        )
        val archivedQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM notes WHERE icArchive = 1 AND isTrash = 0 ORDER BY lastModification DESC", 0
        )
        archivedLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, archivedQuery, 2)
        )
        val reminderQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM notes WHERE icArchive = 0 AND isTrash = 0 AND isReminder = 1 ORDER BY lastModification DESC", 0
        )
        reminderLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, reminderQuery, 3)
        )
        // Trash ignores icArchive, so a note that is archived and trashed appears only here.
        val trashQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM notes WHERE isTrash = 1 ORDER BY lastModification DESC", 0
        )
        trashLive = (holder.roomDatabase as RoomDatabase).invalidationTracker.createLiveData(
            arrayOf("notes"), NoteQuery(holder, trashQuery, 4)
        )
    }

    val maxNoteId: Int
        get() {
            var max = 0
            val p = notesDao as DatabaseHolder
            // assertNotMainThread throws when called on the main thread, so this getter must run
            // on a background thread.
            val room_sql = RoomSQLiteQuery.acquire("SELECT MAX(id) FROM notes", 0);
            (p.roomDatabase as RoomDatabase).assertNotMainThread()
            val c = query(p.roomDatabase as RoomDatabase, room_sql, false, null)
            try {
                // With no row, max stays 0, so callers get 0 for an empty table rather than an
                // exception.
                if (c.moveToFirst()) {
                    max = c.getInt(0)
                }
            } finally {
                // The cursor is closed and the query returned to its pool even when reading
                // throws.
                c.close()
                room_sql.release()
            }
            return max
        }

    /**
     * The insert runs in a Room transaction; the row id comes back as a Number and is widened to
     * Long.
     */
    suspend fun insertCategory(p: Category): Long {
        val dao = categoryDao as CategoryDao
        return (CoroutinesRoom.execute(
            dao.database as RoomDatabase, true, CategoryWriteTask(dao, p, 0)) as Number).toLong()
    }

    /**
     * ErrorLogger records every inserted id, not only failures.
     */
    suspend fun insertNotes(p: Note): Long {
        val id = (CoroutinesRoom.execute(
            ((notesDao as DatabaseHolder).roomDatabase as RoomDatabase), true,
            NoteWriteTask(
                notesDao as DatabaseHolder,
                p,
                0
            )) as Number).toLong()
        ErrorLogger.logError("", "insertNotes ids==>> $id")
        return id
    }
}
