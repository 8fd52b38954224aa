package app.category;

import androidx.room.RoomDatabase;

import android.content.Context;
import android.util.Log;

import androidx.activity.d_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ga.o_2;

import java.util.concurrent.Executors;

/**
 * Holds the given context; onCreate hands the work to a single-thread executor rather than running
 * it on the calling thread.
 */
public final class CategoryListCallback extends RoomDatabase.Callback {

    public final Context context;

    public CategoryListCallback(Context context) {
        o_2.i(context, "context");
        this.context = context;
    }

    // Fills the category list on a background thread.
    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        Log.e("", "allCategoryList Callback call");
        // Each call builds its own executor, so two calls never share or wait on one thread.
        Executors.newSingleThreadExecutor().execute(new d_2(22, this));
    }
}
