/*
 * Loads the note whose id is in the editing activity's view model, maps the matching row of the
 * notes table into a Note, and puts it back into the view model. The query runs synchronously on
 * whichever thread invokes this suspend function, through Room's low-level query helper instead of
 * a generated DAO method. The cursor and the pooled statement are freed in a finally block, so
 * they are released even if mapping throws. After the model is updated, control passes to an
 * EditNoteActionHandler run through Coroutines.runAction, which therefore sees the loaded note.
 */
package app.callbacks

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import dao.DatabaseHolder
import app.note.Note
import com.galrovel.easynotepad.database.NoteDatabase
import com.galrovel.easynotepad.views.activities.EditNoteActivity
import app.coroutines.Coroutines
import kotlinx.coroutines.CoroutineScope
import w6.g0_2

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed
 * wherever such a block is expected; the activity supplies both the view model and the application
 * context.
 */
class LoadNoteContinuation(private val activity: EditNoteActivity) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = activity.viewModel
    // The cast to DatabaseHolder gives access to roomDatabase; it throws ClassCastException if the
    // DAO returned here is not a DatabaseHolder.
    val noteDao = NoteDatabase.migration.getDatabase(activity.applicationContext).getNoteDao() as DatabaseHolder
    // This id alone decides which row is loaded; an id with no matching row ends in the empty-note
    // fallback below.
    val id: Int = activity.viewModel.note.noteId
    val sql = "SELECT * FROM notes WHERE id = ?"
    // The pooled statement is acquired with one argument slot and must be released after use,
    // which the finally block does.
    val statement = RoomSQLiteQuery.acquire(sql, 1)
    // Binding indexes are 1-based, so 1 fills the single ? placeholder.
    statement.bindLong(1, id.toLong())
    (noteDao.roomDatabase as RoomDatabase).assertNotSuspendingTransaction()
    // Passes false for the copy flag and null for the cancellation signal, so the live cursor is
    // returned and the query cannot be cancelled.
    val result = query(noteDao.roomDatabase as RoomDatabase, statement, false, null)

    // Map the first row of the cursor to a note, or null when there is none
    val note: Note? = try {
        // Column indexes are resolved by name before the row is read; the strings must match the
        // table's column names exactly, including "Category" with a capital C and names that
        // differ from the variables, such as textColor for the font colour.
        val idIndex = g0_2.a(result, "id")
        val dateIndex = g0_2.a(result, "date")
        val titleIndex = g0_2.a(result, "title")
        val descriptionIndex = g0_2.a(result, "description")
        val creationIndex = g0_2.a(result, "creation")
        val lastModificationIndex = g0_2.a(result, "lastModification")
        val labelIndex = g0_2.a(result, "label")
        val noteTypeIndex = g0_2.a(result, "noteType")
        val repeatTypeIndex = g0_2.a(result, "repeatType")
        val reminderTimeIndex = g0_2.a(result, "reminderTime")
        val categoryIndex = g0_2.a(result, "Category")
        val fontColorIndex = g0_2.a(result, "textColor")
        val fontNameIndex = g0_2.a(result, "fontName")
        val bgIndex = g0_2.a(result, "bg")
        val bgColorIndex = g0_2.a(result, "bgColor")
        val statusColorIndex = g0_2.a(result, "statusColor")
        val icThumbNailIndex = g0_2.a(result, "thumbnail")
        val bgNameIndex = g0_2.a(result, "bgName")
        val isBgTransparentIndex = g0_2.a(result, "isBgImage")
        val isNightModeIndex = g0_2.a(result, "isDarkTheme")
        val isBookMarkIconIndex = g0_2.a(result, "isBookmark")
        val icTickIndex = g0_2.a(result, "isCompleted")
        val isPrevIndex = g0_2.a(result, "isReadMode")
        val arrArchiveIndex = g0_2.a(result, "icArchive")
        val lockScreenIndex = g0_2.a(result, "isLock")
        val isTrashScreenIndex = g0_2.a(result, "isTrash")
        val isReminderScreenIndex = g0_2.a(result, "isReminder")

        // Only the first row is mapped and any further rows are ignored; an empty cursor yields
        // null.
        if (result.moveToFirst()) {
            val _tmpId: Int = result.getInt(idIndex)
            // Text columns are tested with isNull first, so a SQL NULL becomes a Kotlin null.
            val _tmpDate: String?
            if (result.isNull(dateIndex)) {
                _tmpDate = null
            } else {
                _tmpDate = result.getString(dateIndex)
            }
            val _tmpTitle: String?
            if (result.isNull(titleIndex)) {
                _tmpTitle = null
            } else {
                _tmpTitle = result.getString(titleIndex)
            }
            val _tmpDescription: String?
            if (result.isNull(descriptionIndex)) {
                _tmpDescription = null
            } else {
                _tmpDescription = result.getString(descriptionIndex)
            }
            // Numeric columns are read directly, without a null check.
            val _tmpCreation: Long = result.getLong(creationIndex)
            val _tmpLastModification: Long = result.getLong(lastModificationIndex)
            val _tmpLabel: String?
            if (result.isNull(labelIndex)) {
                _tmpLabel = null
            } else {
                _tmpLabel = result.getString(labelIndex)
            }
            val _tmpNoteType: Boolean
            // Flags are stored as integers and any non-zero value counts as true: 0 gives false,
            // while 1 or 2 both give true.
            val noteTypeValue: Int = result.getInt(noteTypeIndex)
            _tmpNoteType = noteTypeValue != 0
            val _tmpRepeatType: Int = result.getInt(repeatTypeIndex)
            val _tmpReminderTime: Long = result.getLong(reminderTimeIndex)
            val _tmpCategory: Int = result.getInt(categoryIndex)
            val _tmpFontColor: Int = result.getInt(fontColorIndex)
            val _tmpFontName: String?
            if (result.isNull(fontNameIndex)) {
                _tmpFontName = null
            } else {
                _tmpFontName = result.getString(fontNameIndex)
            }
            val _tmpBg: Int = result.getInt(bgIndex)
            val _tmpBgColor: Int = result.getInt(bgColorIndex)
            val _tmpStatusColor: Int = result.getInt(statusColorIndex)
            val _tmpIcThumbNail: Int = result.getInt(icThumbNailIndex)
            val _tmpBgName: String?
            if (result.isNull(bgNameIndex)) {
                _tmpBgName = null
            } else {
                _tmpBgName = result.getString(bgNameIndex)
            }
            val _tmpIsBgTransparent: Boolean
            val isBgImageValue: Int = result.getInt(isBgTransparentIndex)
            _tmpIsBgTransparent = isBgImageValue != 0
            val _tmpIsNightMode: Boolean
            val isDarkThemeValue: Int = result.getInt(isNightModeIndex)
            _tmpIsNightMode = isDarkThemeValue != 0
            val _tmpIsBookMarkIcon: Boolean
            val isBookmarkValue: Int = result.getInt(isBookMarkIconIndex)
            _tmpIsBookMarkIcon = isBookmarkValue != 0
            val _tmpIcTick: Boolean
            val isCompletedValue: Int = result.getInt(icTickIndex)
            _tmpIcTick = isCompletedValue != 0
            val _tmpIsPrev: Boolean
            val isReadModeValue: Int = result.getInt(isPrevIndex)
            _tmpIsPrev = isReadModeValue != 0
            val _tmpArrArchive: Boolean
            val icArchiveValue: Int = result.getInt(arrArchiveIndex)
            _tmpArrArchive = icArchiveValue != 0
            val _tmpLockScreen: Boolean
            val isLockValue: Int = result.getInt(lockScreenIndex)
            _tmpLockScreen = isLockValue != 0
            val _tmpIsTrashScreen: Boolean
            val isTrashValue: Int = result.getInt(isTrashScreenIndex)
            _tmpIsTrashScreen = isTrashValue != 0
            val _tmpIsReminderScreen: Boolean
            val isReminderValue: Int = result.getInt(isReminderScreenIndex)
            _tmpIsReminderScreen = isReminderValue != 0

            // Arguments are positional and must follow the Note constructor's parameter order;
            // swapping two same-typed values such as _tmpBg and _tmpBgColor would still compile
            // but store wrong data.
            Note(
                _tmpId,
                _tmpDate,
                _tmpTitle,
                _tmpDescription,
                _tmpCreation,
                _tmpLastModification,
                _tmpLabel,
                _tmpNoteType,
                _tmpRepeatType,
                _tmpReminderTime,
                _tmpCategory,
                _tmpFontColor,
                _tmpFontName,
                _tmpBg,
                _tmpBgColor,
                _tmpStatusColor,
                _tmpIcThumbNail,
                _tmpBgName,
                _tmpIsBgTransparent,
                _tmpIsNightMode,
                _tmpIsBookMarkIcon,
                _tmpIcTick,
                _tmpIsPrev,
                _tmpArrArchive,
                _tmpLockScreen,
                _tmpIsTrashScreen,
                _tmpIsReminderScreen
            )
        } else {
            null
        }
    } finally {
        // Runs on success and on exception alike, closing the cursor before returning the
        // statement to the pool.
        result.close()
        statement.release()
    }

    // Fall back to an empty note when no row matches the id
    val tempNote = note ?: Note()
    // The whole note is replaced, including its id, so after the fallback the model holds whatever
    // id Note() gives by default.
    viewModel.note = tempNote
    // Runs only after the assignment, so the handler works on the note just loaded.
    Coroutines.runAction(EditNoteActionHandler(activity, 1))
}
}
