/*
 * Runs one category write inside a database transaction and returns whatever the chosen adapter
 * returns. The transaction is marked successful only after the write returns, so if the adapter
 * throws, endTransaction in the finally block rolls the write back.
 */
package dao;

import java.util.concurrent.Callable;

import app.note.Category;

/** Kind 0 inserts the category and returns its row id; kind 1 deletes it; other kinds update it. */
public final class CategoryWriteTask implements Callable<Object> {
    public final CategoryDao dao;
    public final Category category;
    public final int kind;

    public CategoryWriteTask(CategoryDao dao, Category category, int kind) {
        this.dao = dao;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            Object result;
            switch (kind) {
                case 0:
                    result = dao.insertAdapter.v(category);
                    break;
                case 1:
                    result = dao.deleteAdapter.t(category);
                    break;
                // Every kind other than 0 and 1, for example 2 or -1, is treated as an update.
                default:
                    result = dao.updateAdapter.t(category);
                    break;
            }
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
