/*
 * Declares the abstract note and category DAO accessors that a generated subclass implements, plus
 * a static instance slot and a static holder.
 */
package com.galrovel.easynotepad.database;

import a2.b0_2;

import dao.CategoryDao;
import app.notes.query.NoteDao;

import support.NoteDatabaseHolder;

public abstract class NoteDatabase extends b0_2 {
    public static NoteDatabase instance;

    public static final NoteDatabaseHolder migration = new NoteDatabaseHolder();

    // DAOs for entities
    public abstract NoteDao getNoteDao();
    public abstract CategoryDao getCategoryDao();

}
