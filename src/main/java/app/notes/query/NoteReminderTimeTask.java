/*
 * Writes a new reminder time for one note through the holder's reusable reminderStatement,
 * returning kotlin.Unit.
 */
package app.notes.query;

import a2.b0_2;

import dao.DatabaseHolder;

import java.util.concurrent.Callable;

public final class NoteReminderTimeTask implements Callable {
    public final DatabaseHolder database;
    public final long reminderTime;
    public final int noteId;

    public NoteReminderTimeTask(DatabaseHolder holder, long value, int i) {
        database = holder;
        reminderTime = value;
        noteId = i;
    }

    @Override
    public final Object call() {
        e2.i_2 stmt = ((m.d_2) database.reminderStatement).c();
        // Position 1 takes the time and position 2 the id, matching a statement shaped UPDATE
        // notes SET reminderTime = ? WHERE id = ?.
        stmt.y(1, reminderTime);
        stmt.y(2, noteId);
        // The outer finally passes stmt back through p even if c or o throws. m runs only after o
        // succeeds, while j runs either way.
        try {
            b0_2 db = (b0_2) database.roomDatabase;
            db.c();
            try {
                stmt.o();
                ((b0_2) database.roomDatabase).m();
                return kotlin.Unit.INSTANCE;
            } finally {
                ((b0_2) database.roomDatabase).j();
            }
        } finally {
            ((m.d_2) database.reminderStatement).p(stmt);
        }
    }
}
