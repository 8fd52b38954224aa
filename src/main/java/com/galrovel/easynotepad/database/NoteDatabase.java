package com.galrovel.easynotepad.database;

import room.RoomDatabase;

import dao.CategoryDao;
import app.notes.query.NoteDao;

import support.NoteDatabaseHolder;

/**
 * NoteDatabase_Impl extends this and builds each DAO lazily, keeping one instance per database
 * object.
 */
public abstract class NoteDatabase extends RoomDatabase {
    public static NoteDatabase instance;

    public static final NoteDatabaseHolder migration = new NoteDatabaseHolder(28, 0);

    // DAOs for entities
    public abstract NoteDao getNoteDao();
    public abstract CategoryDao getCategoryDao();

}
