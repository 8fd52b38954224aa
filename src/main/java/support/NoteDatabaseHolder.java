/*
 * Builds the Room database file "note_database" on the first call, attaching CategoryListCallback,
 * and afterwards returns the same NoteDatabase.instance.
 */
package support;

import android.content.Context;

import androidx.room.Room;

import app.category.CategoryListCallback;

import com.galrovel.easynotepad.database.NoteDatabase;

/** Opens the app's one NoteDatabase and keeps it in NoteDatabase.instance. */
public final class NoteDatabaseHolder {

    public final synchronized NoteDatabase getDatabase(Context context) {
        if (NoteDatabase.instance == null) {
            // The builder and the callback both get the application context, so the cached
            // database keeps no activity alive.
            NoteDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), NoteDatabase.class, "note_database")
                    .addCallback(new CategoryListCallback(context.getApplicationContext()))
                    .build();
        }
        return NoteDatabase.instance;
    }
}
