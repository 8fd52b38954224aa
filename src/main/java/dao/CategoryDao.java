/*
 * Keeps four statement holders for the Category table, each built once on the given RoomDatabase:
 * insert, delete by id, full-row update, and a bulk move of notes between categories. Insert and
 * update both fill placeholders 1 to 4 through bindRow, so the columns id, name, fixedItem and
 * orderNum are written in one order. Update then fills placeholder 5 for its WHERE clause.
 */
package dao;

import androidx.room.RoomDatabase;

import a2.f_2;

import app.note.Category;

import e2.i_2;

/**
 * The Category table. A row's id is read into noteCount, fixedItem into isVisible and orderNum
 * into categoryId (the constructor's first argument, which callers give as the list position).
 */
public final class CategoryDao {
    public final RoomDatabase database;
    public final f_2 insertAdapter;
    public final f_2 deleteAdapter;
    public final f_2 updateAdapter;
    public final m.d_2 moveNotesStatement;

    public CategoryDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new f_2(roomDatabase) {
            @Override
            public String m() {
                // nullif turns a bound id of 0 into NULL, so a Category whose noteCount is 0
                // inserts a NULL id. OR ABORT makes a constraint clash fail the insert.
                return "INSERT OR ABORT INTO `Category` (`id`,`name`,`fixedItem`,`orderNum`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void s(i_2 stmt, Object entity) {
                bindRow(stmt, (Category) entity);
            }
        };
        deleteAdapter = new f_2(roomDatabase) {
            @Override
            public String m() {
                return "DELETE FROM `Category` WHERE `id` = ?";
            }

            @Override
            public void s(i_2 stmt, Object entity) {
                stmt.y(1, ((Category) entity).noteCount);
            }
        };
        updateAdapter = new f_2(roomDatabase) {
            @Override
            public String m() {
                return "UPDATE OR ABORT `Category` SET `id` = ?,`name` = ?,`fixedItem` = ?,`orderNum` = ? WHERE `id` = ?";
            }

            @Override
            public void s(i_2 stmt, Object entity) {
                Category category = (Category) entity;
                bindRow(stmt, category);
                // Position 5 is the WHERE id. It takes the same noteCount as position 1, so the
                // row's id does not change.
                stmt.y(5, category.noteCount);
            }
        };
        moveNotesStatement = new m.d_2(roomDatabase) {
            @Override
            public String m() {
                return "UPDATE notes SET Category = ? WHERE Category = ?";
            }
        };
    }

    static void bindRow(i_2 stmt, Category category) {
        stmt.y(1, category.noteCount);
        DatabaseHolder.bindText(stmt, 2, category.name);
        // fixedItem is stored as 1 or 0 from isVisible.
        stmt.y(3, category.isVisible ? 1L : 0L);
        stmt.y(4, category.categoryId);
    }

    /** Gives every note of category fromId to category toId. Call inside a transaction. */
    public final int moveNotes(int fromId, int toId) {
        i_2 stmt = moveNotesStatement.c();
        try {
            // toId fills the first ? (the new Category) and fromId the second. For example,
            // moveNotes(3, 1) moves every note in category 3 to category 1.
            stmt.y(1, toId);
            stmt.y(2, fromId);
            return stmt.o();
        } finally {
            // Runs in finally, so the statement goes back to moveNotesStatement even when
            // execution throws.
            moveNotesStatement.p(stmt);
        }
    }
}
