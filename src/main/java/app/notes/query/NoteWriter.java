/*
 * Supplies the SQL text and the parameter binding for one Note write, chosen by kind: m returns
 * the statement, and s binds a Note to it through bind. Bind positions are fixed numbers, so they
 * must follow the placeholders in the SQL exactly.
 */
package app.notes.query;

import a2.b0_2;

import app.note.Note;

// Kind 0 deletes a note by id; any other kind updates every column of the note.
public final class NoteWriter extends a2.f_2 {
    public final int kind;

    public NoteWriter(b0_2 database, int mode) {
        super(database);
        kind = mode;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                return "DELETE FROM `notes` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT uses SQLite's ABORT conflict rule: a constraint failure undoes
                // this statement's changes and reports an error. The text has 28 placeholders: 27
                // columns plus the WHERE id.
                return "UPDATE OR ABORT `notes` SET `id` = ?,`date` = ?,`title` = ?,`description` = ?,`creation` = ?,`lastModification` = ?,`label` = ?,`noteType` = ?,`repeatType` = ?,`reminderTime` = ?,`Category` = ?,`textColor` = ?,`fontName` = ?,`bg` = ?,`bgColor` = ?,`statusColor` = ?,`thumbnail` = ?,`bgName` = ?,`isBgImage` = ?,`isDarkTheme` = ?,`isBookmark` = ?,`isCompleted` = ?,`isReadMode` = ?,`icArchive` = ?,`isLock` = ?,`isTrash` = ?,`isReminder` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void s(e2.i_2 stmt, Object value) {
        switch (kind) {
            case 0:
                bind(stmt, (Note) value);
                break;
            default:
                bind(stmt, (Note) value);
                break;
        }
    }

    public final void bind(e2.i_2 stmt, Note note) {
        switch (kind) {
            case 0:
                // The delete statement has one placeholder, so only the id is bound.
                stmt.y(1, note.noteId);
                break;
            default:
                stmt.y(1, note.noteId);
                // Each nullable string goes to r at its position when null and to j with the value
                // otherwise. For example, a note with no title sends position 3 through r.
                if (note.date == null) {
                    stmt.r(2);
                } else {
                    stmt.j(2, note.date);
                }
                if (note.title == null) {
                    stmt.r(3);
                } else {
                    stmt.j(3, note.title);
                }
                if (note.noteDescription == null) {
                    stmt.r(4);
                } else {
                    stmt.j(4, note.noteDescription);
                }
                stmt.y(5, note.creationDate);
                stmt.y(6, note.lastModificationDate);
                if (note.label == null) {
                    stmt.r(7);
                } else {
                    stmt.j(7, note.label);
                }
                // Column noteType is filled from isCheckList as 1 or 0, the same form every
                // boolean below uses.
                stmt.y(8, note.isCheckList ? 1L : 0L);
                stmt.y(9, note.repeatType);
                stmt.y(10, note.reminderTime);
                stmt.y(11, note.category);
                stmt.y(12, note.textColor);
                if (note.fontName == null) {
                    stmt.r(13);
                } else {
                    stmt.j(13, note.fontName);
                }
                stmt.y(14, note.bg);
                stmt.y(15, note.bgColor);
                stmt.y(16, note.statusColor);
                stmt.y(17, note.thumbnail);
                if (note.bgName == null) {
                    stmt.r(18);
                } else {
                    stmt.j(18, note.bgName);
                }
                stmt.y(19, note.isBgImage ? 1L : 0L);
                stmt.y(20, note.isDarkTheme ? 1L : 0L);
                stmt.y(21, note.isBookmark ? 1L : 0L);
                stmt.y(22, note.isCompleted ? 1L : 0L);
                stmt.y(23, note.isReadMode ? 1L : 0L);
                // Column icArchive takes isArchived; here the SQL column name and the Note field
                // name differ.
                stmt.y(24, note.isArchived ? 1L : 0L);
                stmt.y(25, note.isLock ? 1L : 0L);
                stmt.y(26, note.isTrash ? 1L : 0L);
                stmt.y(27, note.isReminder ? 1L : 0L);
                // Position 28 binds the id again for the WHERE clause. Adding a column means a new
                // placeholder and moving this bind to 29.
                stmt.y(28, note.noteId);
                break;
        }
    }
}
