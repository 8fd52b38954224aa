/*
 * Runs the stored query on the DAO's database and turns each row into a Category. The cursor is
 * closed in a finally block, whether the mapping finishes or throws. The query is released only
 * when the callable is collected, so call can run more than once.
 */
package callables;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.note.Category;

import dao.CategoryDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a Category query and maps each row to a Category (id into noteCount, orderNum into categoryId). */
public final class DaoCallable implements Callable<List<Category>> {
    public final CategoryDao dao;
    public final RoomSQLiteQuery query;

    public DaoCallable(CategoryDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<Category> call() {
        // False means the rows are not copied into memory, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // A missing column throws here before any row is read, and the finally block still
            // closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int fixedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fixedItem");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNum");
            ArrayList<Category> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero fixedItem value counts as true.
                Category category = new Category(cursor.getInt(orderIndex), cursor.getString(nameIndex), cursor.getInt(fixedIndex) != 0);
                category.noteCount = cursor.getInt(idIndex);
                list.add(category);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // Releasing the query here, not in call, keeps it usable for repeated calls.
        query.release();
    }
}
