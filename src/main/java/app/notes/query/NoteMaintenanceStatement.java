package app.notes.query;

import a2.b0_2;

// Kind 0 updates a note's reminder time; any other kind removes duplicate notes.
public final class NoteMaintenanceStatement extends m.d_2 {
    public final int kind;

    public NoteMaintenanceStatement(b0_2 database, int mode) {
        super(database);
        kind = mode;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                return "UPDATE notes SET reminderTime = ? WHERE id = ?";
            default:
                // Keeps the lowest id for each title and description pair; notes 3 and 7 sharing
                // both leave only 3.
                return "DELETE FROM notes WHERE id NOT IN (SELECT MIN(id) FROM notes GROUP BY title,description)";
        }
    }
}
