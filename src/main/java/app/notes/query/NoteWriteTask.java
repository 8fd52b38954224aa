/*
 * Runs one write of a Note against the holder's roomDatabase, choosing the adapter by kind:
 * insertAdapter for 0, deleteAdapter for 1 and updateAdapter for any other kind. Every branch
 * brackets the adapter call the same way: c before it, m right after it succeeds, and j in a
 * finally. As a result, m is skipped whenever the adapter throws.
 */
package app.notes.query;

import a2.b0_2;

import dao.DatabaseHolder;

import java.util.concurrent.Callable;

import app.note.Note;

// Kind 0 inserts the note and returns its row id; other kinds hand it to one of the holder's adapters.
public final class NoteWriteTask implements Callable {
    public final int kind;
    public final DatabaseHolder database;
    public final Note note;

    public NoteWriteTask(DatabaseHolder holder, Note value, int mode) {
        kind = mode;
        database = holder;
        note = value;
    }

    public final kotlin.Unit execute() {
        switch (kind) {
            // call routes kind 0 away, so only kind 1 and other kinds reach here from it. A kind 0
            // instance calling execute directly falls to the update branch.
            case 1: {
                b0_2 db = (b0_2) database.roomDatabase;
                db.c();
                try {
                    ((a2.f_2) database.deleteAdapter).t(note);
                    ((b0_2) database.roomDatabase).m();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ((b0_2) database.roomDatabase).j();
                }
            }
            default: {
                b0_2 db = (b0_2) database.roomDatabase;
                db.c();
                try {
                    ((a2.f_2) database.updateAdapter).t(note);
                    ((b0_2) database.roomDatabase).m();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ((b0_2) database.roomDatabase).j();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                b0_2 db = (b0_2) database.roomDatabase;
                db.c();
                Long rowId;
                try {
                    // Kind 0 is the only branch that returns a value other than kotlin.Unit.INSTANCE: whatever
                    // the insert adapter's v gives back.
                    rowId = ((a2.f_2) database.insertAdapter).v(note);
                    ((b0_2) database.roomDatabase).m();
                } finally {
                    ((b0_2) database.roomDatabase).j();
                }
                // rowId is assigned only inside the try, and any exception skips this return, so a
                // value returned here has always gone through m.
                return rowId;
            }
            case 1:
                execute();
                return kotlin.Unit.INSTANCE;
            default:
                execute();
                return kotlin.Unit.INSTANCE;
        }
    }
}
