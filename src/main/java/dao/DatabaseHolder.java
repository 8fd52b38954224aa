/*
 * Builds the statements that write notes to the notes table and runs note updates through Room's
 * coroutine support. The constructor creates an insert statement with its SQL and bindings written
 * inline, two NoteWriter objects numbered 0 and 1, and a maintenance statement, all on the same
 * database. updateNote wraps the note in a NoteWriteTask of kind 2 and hands that task to
 * CoroutinesRoom.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import a2.b0_2;
import a2.f_2;

import app.note.Note;
import app.notes.query.NoteDao;
import app.notes.query.NoteMaintenanceStatement;
import app.notes.query.NoteWriteTask;
import app.notes.query.NoteWriter;

import e2.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The notes DAO over the notes table: its statements and the database they run on. */
public final class DatabaseHolder implements NoteDao {
    public final RoomDatabase roomDatabase;
    public final f_2 insertAdapter;
    public final f_2 deleteAdapter;
    public final f_2 updateAdapter;
    public final NoteMaintenanceStatement reminderStatement;

    public DatabaseHolder(b0_2 database) {
        roomDatabase = database;
        insertAdapter = new f_2(database) {
            @Override
            public String m() {
                // INSERT OR REPLACE overwrites any row with the same id. nullif(?, 0) turns an id
                // of 0 into NULL, so the AUTOINCREMENT key assigns a new id, while a non-zero id
                // such as 7 replaces row 7.
                return "INSERT OR REPLACE INTO `notes` (`id`,`date`,`title`,`description`,`creation`,`lastModification`,`label`,`noteType`,`repeatType`,`reminderTime`,`Category`,`textColor`,`fontName`,`bg`,`bgColor`,`statusColor`,`thumbnail`,`bgName`,`isBgImage`,`isDarkTheme`,`isBookmark`,`isCompleted`,`isReadMode`,`icArchive`,`isLock`,`isTrash`,`isReminder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void s(i_2 stmt, Object entity) {
                // Bind indexes are 1-based and follow the column order of the SQL above. Booleans
                // are stored as 1 or 0, so noteType gets the check-list flag and icArchive gets
                // isArchived.
                Note note = (Note) entity;
                stmt.y(1, note.noteId);
                bindText(stmt, 2, note.date);
                bindText(stmt, 3, note.title);
                bindText(stmt, 4, note.noteDescription);
                stmt.y(5, note.creationDate);
                stmt.y(6, note.lastModificationDate);
                bindText(stmt, 7, note.label);
                stmt.y(8, note.isCheckList ? 1L : 0L);
                stmt.y(9, note.repeatType);
                stmt.y(10, note.reminderTime);
                stmt.y(11, note.category);
                stmt.y(12, note.textColor);
                bindText(stmt, 13, note.fontName);
                stmt.y(14, note.bg);
                stmt.y(15, note.bgColor);
                stmt.y(16, note.statusColor);
                stmt.y(17, note.thumbnail);
                bindText(stmt, 18, note.bgName);
                stmt.y(19, note.isBgImage ? 1L : 0L);
                stmt.y(20, note.isDarkTheme ? 1L : 0L);
                stmt.y(21, note.isBookmark ? 1L : 0L);
                stmt.y(22, note.isCompleted ? 1L : 0L);
                stmt.y(23, note.isReadMode ? 1L : 0L);
                stmt.y(24, note.isArchived ? 1L : 0L);
                stmt.y(25, note.isLock ? 1L : 0L);
                stmt.y(26, note.isTrash ? 1L : 0L);
                stmt.y(27, note.isReminder ? 1L : 0L);
            }
        };
        deleteAdapter = new NoteWriter(database, 0);
        updateAdapter = new NoteWriter(database, 1);
        reminderStatement = new NoteMaintenanceStatement(database, 0);
    }

    /**
     * Used for every TEXT column of the insert, so a null field is bound as SQL NULL instead of
     * being passed to bindString.
     */
    static void bindText(i_2 stmt, int index, String value) {
        if (value == null) {
            stmt.r(index);
        } else {
            stmt.j(index, value);
        }
    }

    @Override
    public Object updateNote(Note note, Continuation<? super Unit> continuation) {
        // The true argument makes Room run the task inside a transaction, and the continuation is
        // resumed with its result.
        return CoroutinesRoom.Companion.execute(roomDatabase, true, new NoteWriteTask(this, note, 2), continuation);
    }
}
