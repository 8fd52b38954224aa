/*
 * Gives Room's open helper the schema for the notes and Category tables and passes lifecycle
 * events on to the database object. createAllTables and dropAllTables run raw DDL, and onCreate
 * and onOpen hand the SupportSQLiteDatabase to dispatchCreate and dispatchOpen.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import a2.b0_2;

/** Creates the notes and Category tables and hands create and open on to the database. */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final b0_2 database;

    /**
     * The version goes to RoomOpenHelper.Delegate as the schema version this delegate describes.
     */
    public OpenHelperDelegate(b0_2 database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless. The column names and order match the
        // insert statement in DatabaseHolder, and every column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `creation` INTEGER NOT NULL, `lastModification` INTEGER NOT NULL, `label` TEXT NOT NULL, `noteType` INTEGER NOT NULL, `repeatType` INTEGER NOT NULL, `reminderTime` INTEGER NOT NULL, `Category` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `fontName` TEXT NOT NULL, `bg` INTEGER NOT NULL, `bgColor` INTEGER NOT NULL, `statusColor` INTEGER NOT NULL, `thumbnail` INTEGER NOT NULL, `bgName` TEXT NOT NULL, `isBgImage` INTEGER NOT NULL, `isDarkTheme` INTEGER NOT NULL, `isBookmark` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isReadMode` INTEGER NOT NULL, `icArchive` INTEGER NOT NULL, `isLock` INTEGER NOT NULL, `isTrash` INTEGER NOT NULL, `isReminder` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `fixedItem` INTEGER NOT NULL, `orderNum` INTEGER NOT NULL)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even when either table was never created.
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }
}
