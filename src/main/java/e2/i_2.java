/*
 * Wraps a statement for binding and running. Bind indexes start at 1; y binds a long, j a string
 * and r NULL, and o runs an UPDATE or DELETE and returns how many rows it changed.
 */
package e2;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A SupportSQLiteStatement under the short names the data layer calls. */
public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void y(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void j(int index, String value) {
        statement.bindString(index, value);
    }

    public final void r(int index) {
        statement.bindNull(index);
    }

    public final int o() {
        return statement.executeUpdateDelete();
    }
}
