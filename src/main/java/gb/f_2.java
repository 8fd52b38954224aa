package gb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil.query under the R8 name the note queries use: runs the query, no cancellation signal. */
public final class f_2 {
    private f_2() {
    }

    public static Cursor B(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
