package m;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import e2.i_2;

/** Room's SharedSQLiteStatement: m() gives the SQL, c() acquires the statement and p() releases it. */
public abstract class d_2 extends SharedSQLiteStatement {

    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String m();

    @Override
    protected final String createQuery() {
        return m();
    }

    public final i_2 c() {
        return new i_2(acquire());
    }

    public final void p(i_2 stmt) {
        release(stmt.statement);
    }
}
