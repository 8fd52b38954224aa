/*
 * Implements the note database: it builds the SQLite open helper, empties both tables in one
 * transaction, observes changes on the notes and Category tables, and lazily creates one DAO of
 * each kind per instance. No auto-migrations, auto-migration specs or type converters are
 * declared.
 */
package com.galrovel.easynotepad.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import android.content.Context;

import dao.CategoryDao;
import app.notes.query.NoteDao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.DatabaseHolder;

import delegates.OpenHelperDelegate;

public final class NoteDatabase_Impl extends NoteDatabase {
    public static final int $stable = 0;

    /**
     * Declared as DatabaseHolder but returned from getNoteDao as a NoteDao; both DAO fields are
     * volatile so the unlocked first read in the lazy getters sees a fully built object.
     */
    public volatile DatabaseHolder noteDao;
    public volatile CategoryDao categoryDao;


    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(
                configuration,
                new OpenHelperDelegate(this, 1),
                "cc24405d0fd91c4cccc3c121f8130f04",
                "59a95921eea2147045f4e92644a506f1"
        );

        Context context = configuration.context;
        // Fails fast with a named exception when the configuration carries no context, before the
        // helper configuration is built.
        Intrinsics.checkNotNullParameter(context, "context");

        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }


    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless the builder allowed main-thread
        // queries, so callers must clear from a background thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either throws, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls both back, so the tables are never left
            // half cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `notes`");
            db.execSQL("DELETE FROM `Category`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only notes and Category are observed, with no shadow tables or views, so writes to
        // either table notify observers registered on it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "notes", "Category");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so Room requires no type converters for either.
        HashMap map = new HashMap<>();
        map.put(NoteDao.class, Collections.emptyList());
        map.put(CategoryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final NoteDao getNoteDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside synchronized stops two threads that both saw null from building two DAOs.
        if (this.noteDao != null) {
            return this.noteDao;
        } else {
            synchronized (this) {
                if (this.noteDao == null) {
                    this.noteDao = new DatabaseHolder(this);
                }
                return this.noteDao;
            }
        }
    }

    @Override
    public final CategoryDao getCategoryDao() {
        // Same lazy pattern as getNoteDao, guarded by the same lock on this.
        if (this.categoryDao != null) {
            return this.categoryDao;
        } else {
            synchronized (this) {
                if (this.categoryDao == null) {
                    this.categoryDao = new CategoryDao(this);
                }
                return this.categoryDao;
            }
        }
    }
}
