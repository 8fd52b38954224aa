package a2;

import androidx.room.RoomDatabase;

import e2.i_2;

/**
 * Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter in one: m() gives the SQL, s()
 * binds an entity, t() runs an UPDATE or DELETE for it and v() runs an INSERT and returns the row
 * id.
 */
public abstract class f_2 extends m.d_2 {

    public f_2(RoomDatabase database) {
        super(database);
    }

    public abstract void s(i_2 stmt, Object entity);

    public final int t(Object entity) {
        i_2 stmt = c();
        try {
            s(stmt, entity);
            return stmt.o();
        } finally {
            p(stmt);
        }
    }

    public final long v(Object entity) {
        i_2 stmt = c();
        try {
            s(stmt, entity);
            return stmt.statement.executeInsert();
        } finally {
            p(stmt);
        }
    }
}
