/*
 * Runs a prepared Room query and turns each row of the returned Cursor into a Note, collecting
 * them in a new ArrayList. An instance holds three things: the holder whose roomDatabase field
 * supplies the database, the RoomSQLiteQuery to run, and an int kind. call() passes control to
 * loadNotes, which chooses a branch by kind. Every branch passes the database and query to f_2.B
 * to get a Cursor, reads the same 27 named columns into Note constructor arguments in the same
 * order, and closes the cursor in a finally block. The holder field is read again on each run,
 * while the query object is shared by every run of the same instance.
 */
package app.notes.query;

import a2.b0_2;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.note.Note;

import gb.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dao.DatabaseHolder;

import w6.g0_2;

/**
 * A Callable whose result is an ArrayList of Note. It keeps no state between runs beyond its three
 * final fields, so one instance can be called again to re-read the rows.
 */
public final class NoteQuery implements Callable {
    /**
     * Selects a branch in call, loadNotes and finalize. Every value, including negatives and
     * anything above 3 that falls to default, ends in the same column-to-Note mapping.
     */
    public final int kind;
    /**
     * Read only through its roomDatabase field, and only when a branch runs. That field must then
     * hold a b0_2, or the cast throws before any cursor exists.
     */
    public final DatabaseHolder holder;
    /**
     * Passed unchanged to f_2.B on every run. Nothing in this class rebinds its arguments, so each
     * run executes the same statement with the same bindings it had when handed in.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments with no checks. A null holder or query is not caught here; it surfaces
     * later, when call() or finalize() first uses the field.
     */
    public NoteQuery(
            DatabaseHolder holder,
            RoomSQLiteQuery query,
            int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Mapping used when kind is 0. It returns a list with one Note per row, in cursor order. An
     * empty result gives an empty list, never null.
     */
    private ArrayList readNotes() {
        // holder.roomDatabase is read and cast when the query runs, not in the constructor, so later
        // calls see whatever the holder holds at that time. A value that is not a b0_2 fails here
        // with ClassCastException, before any cursor is opened.
        b0_2 db = (b0_2) holder.roomDatabase;
        // The field is copied into a local first, because the next line declares a local named
        // query that shadows the field for the rest of the method; from there on, query means the
        // Cursor.
        RoomSQLiteQuery roomSQLiteQuery = query;
        // Everything that follows reads this Cursor, and the finally block closes it once the list
        // is built or an exception leaves the try.
        Cursor query = f_2.B(db, roomSQLiteQuery);
        // The try starts right after the cursor is obtained. A failure in any column lookup or row
        // read therefore still closes it.
        try {
            // Each lookup runs once per query, before the loop. Rows then read by the stored int
            // position, not by name. The 27 names must match the columns the query returns,
            // including the mixed-case "Category" and the spelling "icArchive".
            int columnIndex = g0_2.a(query, "id");
            int columnIndex2 = g0_2.a(query, "date");
            int columnIndex3 = g0_2.a(query, "title");
            int columnIndex4 = g0_2.a(query, "description");
            int columnIndex5 = g0_2.a(query, "creation");
            int columnIndex6 = g0_2.a(query, "lastModification");
            int columnIndex7 = g0_2.a(query, "label");
            int columnIndex8 = g0_2.a(query, "noteType");
            int columnIndex9 = g0_2.a(query, "repeatType");
            int columnIndex10 = g0_2.a(query, "reminderTime");
            int columnIndex11 = g0_2.a(query, "Category");
            int columnIndex12 = g0_2.a(query, "textColor");
            int columnIndex13 = g0_2.a(query, "fontName");
            int columnIndex14 = g0_2.a(query, "bg");
            int columnIndex15 = g0_2.a(query, "bgColor");
            int columnIndex16 = g0_2.a(query, "statusColor");
            int columnIndex17 = g0_2.a(query, "thumbnail");
            int columnIndex18 = g0_2.a(query, "bgName");
            int columnIndex19 = g0_2.a(query, "isBgImage");
            int columnIndex20 = g0_2.a(query, "isDarkTheme");
            int columnIndex21 = g0_2.a(query, "isBookmark");
            int columnIndex22 = g0_2.a(query, "isCompleted");
            int columnIndex23 = g0_2.a(query, "isReadMode");
            int columnIndex24 = g0_2.a(query, "icArchive");
            int columnIndex25 = g0_2.a(query, "isLock");
            int columnIndex26 = g0_2.a(query, "isTrash");
            int columnIndex27 = g0_2.a(query, "isReminder");
            // The row count is used as the initial capacity, so the list does not grow while rows
            // are added. A count of 0 gives a list with capacity 0 that the loop never fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Moves forward one row at a time, so rows are added in the order the query returns
            // them.
            while (query.moveToNext()) {
                // The id is read with getInt and no null check, so it is always a Java int, never
                // null.
                int i = query.getInt(columnIndex);
                // Text columns are checked with isNull first, so an SQL NULL in date, title,
                // description, label, fontName or bgName reaches Note as a Java null rather than a
                // string.
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                // creation, lastModification and reminderTime are read as long, so values larger
                // than an int keep their full range.
                long j = query.getLong(columnIndex5);
                long j2 = query.getLong(columnIndex6);
                String string4 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                // Flag columns count any non-zero integer as true. For example, a stored 1 or 2
                // gives true and a stored 0 gives false. noteType is read this way here, while
                // repeatType and Category stay plain ints.
                boolean z = query.getInt(columnIndex8) != 0;
                int i2 = query.getInt(columnIndex9);
                long j3 = query.getLong(columnIndex10);
                int i3 = query.getInt(columnIndex11);
                int i4 = query.getInt(columnIndex12);
                String string5 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                int i5 = query.getInt(columnIndex14);
                int i6 = query.getInt(columnIndex15);
                int i7 = query.getInt(columnIndex16);
                int i8 = query.getInt(columnIndex17);
                String string6 = query.isNull(columnIndex18) ? null : query.getString(columnIndex18);
                // The nine columns from isBgImage to isReminder use the same non-zero test and
                // fill the last nine Note arguments in this order.
                boolean z2 = query.getInt(columnIndex19) != 0;
                boolean z3 = query.getInt(columnIndex20) != 0;
                boolean z4 = query.getInt(columnIndex21) != 0;
                boolean z5 = query.getInt(columnIndex22) != 0;
                boolean z6 = query.getInt(columnIndex23) != 0;
                boolean z7 = query.getInt(columnIndex24) != 0;
                boolean z8 = query.getInt(columnIndex25) != 0;
                boolean z9 = query.getInt(columnIndex26) != 0;
                boolean z10 = query.getInt(columnIndex27) != 0;
                // The arguments are positional, so their order must match the Note constructor
                // exactly. That order is id, three strings, two longs, label, noteType,
                // repeatType, reminderTime, Category, textColor, fontName, four ints, bgName, then
                // nine flags: 27 values in all.
                arrayList.add(new Note(
                        i, string, string2, string3, j, j2, string4, z, i2, j3, i3, i4, string5, i5, i6, i7, i8, string6, z2, z3, z4,
                        z5, z6, z7, z8, z9, z10));
            }
            // The list is returned from inside the try, so the finally block still closes the
            // cursor before the caller receives the list.
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * Case 0 delegates to readNotes. Cases 1, 2, 3 and default repeat the same steps inline,
     * writing some getter calls straight into the Note argument list instead of into locals. Java
     * evaluates arguments left to right, so every branch reads the same columns in the same order
     * and builds equal Notes from equal rows.
     */
    public final ArrayList loadNotes() {
        switch (this.kind) {
            case 0:
                return readNotes();
            // Reads holder.roomDatabase afresh, like readNotes. A change to the holder between two
            // calls therefore affects the next run.
            case 1:
                {
                    b0_2 roomDatabase;
                    RoomSQLiteQuery roomSQLiteQuery;
                    roomDatabase = (b0_2) holder.roomDatabase;
                    roomSQLiteQuery = query;
                    // The cursor comes from the same f_2.B call with the same shared query as kind
                    // 0, and it is closed in the matching finally block below.
                    Cursor cursorQuery = f_2.B(roomDatabase, roomSQLiteQuery);
                    try {
                        int columnIndex = g0_2.a(cursorQuery, "id");
                        int columnIndex2 = g0_2.a(cursorQuery, "date");
                        int columnIndex3 = g0_2.a(cursorQuery, "title");
                        int columnIndex4 = g0_2.a(cursorQuery, "description");
                        int columnIndex5 = g0_2.a(cursorQuery, "creation");
                        int columnIndex6 = g0_2.a(cursorQuery, "lastModification");
                        int columnIndex7 = g0_2.a(cursorQuery, "label");
                        int columnIndex8 = g0_2.a(cursorQuery, "noteType");
                        int columnIndex9 = g0_2.a(cursorQuery, "repeatType");
                        int columnIndex10 = g0_2.a(cursorQuery, "reminderTime");
                        int columnIndex11 = g0_2.a(cursorQuery, "Category");
                        int columnIndex12 = g0_2.a(cursorQuery, "textColor");
                        int columnIndex13 = g0_2.a(cursorQuery, "fontName");
                        int columnIndex14 = g0_2.a(cursorQuery, "bg");
                        int columnIndex15 = g0_2.a(cursorQuery, "bgColor");
                        int columnIndex16 = g0_2.a(cursorQuery, "statusColor");
                        int columnIndex17 = g0_2.a(cursorQuery, "thumbnail");
                        int columnIndex18 = g0_2.a(cursorQuery, "bgName");
                        int columnIndex19 = g0_2.a(cursorQuery, "isBgImage");
                        int columnIndex20 = g0_2.a(cursorQuery, "isDarkTheme");
                        int columnIndex21 = g0_2.a(cursorQuery, "isBookmark");
                        int columnIndex22 = g0_2.a(cursorQuery, "isCompleted");
                        int columnIndex23 = g0_2.a(cursorQuery, "isReadMode");
                        int columnIndex24 = g0_2.a(cursorQuery, "icArchive");
                        int columnIndex25 = g0_2.a(cursorQuery, "isLock");
                        int columnIndex26 = g0_2.a(cursorQuery, "isTrash");
                        int columnIndex27 = g0_2.a(cursorQuery, "isReminder");
                        // Capacity is again taken from the row count, so an empty result returns
                        // an empty list without entering the loop.
                        ArrayList<Note> arrayList1 = new ArrayList<>(cursorQuery.getCount());
                        while (cursorQuery.moveToNext()) {
                            int i9 = cursorQuery.getInt(columnIndex);
                            String string7 = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                            String string8 = cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3);
                            String string9 = cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4);
                            long j13 = cursorQuery.getLong(columnIndex5);
                            long j14 = cursorQuery.getLong(columnIndex6);
                            String string10 = cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7);
                            boolean z11 = cursorQuery.getInt(columnIndex8) != 0;
                            // Positions 9 onward come straight from the getters in constructor
                            // order. Moving any one of them changes which Note field it fills,
                            // because the constructor takes all 27 values by position.
                            arrayList1.add(new Note(
                                    i9, string7, string8, string9, j13, j14, string10, z11, cursorQuery.getInt(columnIndex9), cursorQuery.getLong(columnIndex10), cursorQuery.getInt(columnIndex11), cursorQuery.getInt(columnIndex12), cursorQuery.isNull(columnIndex13) ? null : cursorQuery.getString(columnIndex13), cursorQuery.getInt(columnIndex14), cursorQuery.getInt(columnIndex15), cursorQuery.getInt(columnIndex16), cursorQuery.getInt(columnIndex17), cursorQuery.isNull(columnIndex18) ? null : cursorQuery.getString(columnIndex18), cursorQuery.getInt(columnIndex19) != 0, cursorQuery.getInt(columnIndex20) != 0, cursorQuery.getInt(columnIndex21) != 0, cursorQuery.getInt(columnIndex22) != 0, cursorQuery.getInt(columnIndex23) != 0, cursorQuery.getInt(columnIndex24) != 0, cursorQuery.getInt(columnIndex25) != 0, cursorQuery.getInt(columnIndex26) != 0, cursorQuery.getInt(columnIndex27) != 0));
                        }
                        return arrayList1;
                    } finally {
                        cursorQuery.close();
                    }
                }
            // Same steps as case 1 on a separate cursor variable. Each case declares its own
            // locals inside braces, so names do not clash across the switch.
            case 2:
                {
                    b0_2 roomDatabase2;
                    RoomSQLiteQuery roomSQLiteQuery2;
                    roomDatabase2 = (b0_2) holder.roomDatabase;
                    roomSQLiteQuery2 = query;
                    // Every run obtains a fresh cursor, so two calls on one instance never share
                    // cursor state; they share only the query object.
                    Cursor cursorQuery2 = f_2.B(roomDatabase2, roomSQLiteQuery2);
                    try {
                        int columnIndex = g0_2.a(cursorQuery2, "id");
                        int columnIndex2 = g0_2.a(cursorQuery2, "date");
                        int columnIndex3 = g0_2.a(cursorQuery2, "title");
                        int columnIndex4 = g0_2.a(cursorQuery2, "description");
                        int columnIndex5 = g0_2.a(cursorQuery2, "creation");
                        int columnIndex6 = g0_2.a(cursorQuery2, "lastModification");
                        int columnIndex7 = g0_2.a(cursorQuery2, "label");
                        int columnIndex8 = g0_2.a(cursorQuery2, "noteType");
                        int columnIndex9 = g0_2.a(cursorQuery2, "repeatType");
                        int columnIndex10 = g0_2.a(cursorQuery2, "reminderTime");
                        int columnIndex11 = g0_2.a(cursorQuery2, "Category");
                        int columnIndex12 = g0_2.a(cursorQuery2, "textColor");
                        int columnIndex13 = g0_2.a(cursorQuery2, "fontName");
                        int columnIndex14 = g0_2.a(cursorQuery2, "bg");
                        int columnIndex15 = g0_2.a(cursorQuery2, "bgColor");
                        int columnIndex16 = g0_2.a(cursorQuery2, "statusColor");
                        int columnIndex17 = g0_2.a(cursorQuery2, "thumbnail");
                        int columnIndex18 = g0_2.a(cursorQuery2, "bgName");
                        int columnIndex19 = g0_2.a(cursorQuery2, "isBgImage");
                        int columnIndex20 = g0_2.a(cursorQuery2, "isDarkTheme");
                        int columnIndex21 = g0_2.a(cursorQuery2, "isBookmark");
                        int columnIndex22 = g0_2.a(cursorQuery2, "isCompleted");
                        int columnIndex23 = g0_2.a(cursorQuery2, "isReadMode");
                        int columnIndex24 = g0_2.a(cursorQuery2, "icArchive");
                        int columnIndex25 = g0_2.a(cursorQuery2, "isLock");
                        int columnIndex26 = g0_2.a(cursorQuery2, "isTrash");
                        int columnIndex27 = g0_2.a(cursorQuery2, "isReminder");
                        ArrayList<Note> arrayList2 = new ArrayList<>(cursorQuery2.getCount());
                        while (cursorQuery2.moveToNext()) {
                            int i10 = cursorQuery2.getInt(columnIndex);
                            String string11 = cursorQuery2.isNull(columnIndex2) ? null : cursorQuery2.getString(columnIndex2);
                            String string12 = cursorQuery2.isNull(columnIndex3) ? null : cursorQuery2.getString(columnIndex3);
                            String string13 = cursorQuery2.isNull(columnIndex4) ? null : cursorQuery2.getString(columnIndex4);
                            long j15 = cursorQuery2.getLong(columnIndex5);
                            long j16 = cursorQuery2.getLong(columnIndex6);
                            String string14 = cursorQuery2.isNull(columnIndex7) ? null : cursorQuery2.getString(columnIndex7);
                            boolean z12 = cursorQuery2.getInt(columnIndex8) != 0;
                            // nulls reach Note only through the two inline isNull checks for
                            // fontName and bgName and the earlier checks for date, title,
                            // description and label. The ints and longs never do.
                            arrayList2.add(new Note(
                                    i10, string11, string12, string13, j15, j16, string14, z12, cursorQuery2.getInt(columnIndex9), cursorQuery2.getLong(columnIndex10), cursorQuery2.getInt(columnIndex11), cursorQuery2.getInt(columnIndex12), cursorQuery2.isNull(columnIndex13) ? null : cursorQuery2.getString(columnIndex13), cursorQuery2.getInt(columnIndex14), cursorQuery2.getInt(columnIndex15), cursorQuery2.getInt(columnIndex16), cursorQuery2.getInt(columnIndex17), cursorQuery2.isNull(columnIndex18) ? null : cursorQuery2.getString(columnIndex18), cursorQuery2.getInt(columnIndex19) != 0, cursorQuery2.getInt(columnIndex20) != 0, cursorQuery2.getInt(columnIndex21) != 0, cursorQuery2.getInt(columnIndex22) != 0, cursorQuery2.getInt(columnIndex23) != 0, cursorQuery2.getInt(columnIndex24) != 0, cursorQuery2.getInt(columnIndex25) != 0, cursorQuery2.getInt(columnIndex26) != 0, cursorQuery2.getInt(columnIndex27) != 0));
                        }
                        return arrayList2;
                    } finally {
                        cursorQuery2.close();
                    }
                }
            // Same mapping again, for kind 3.
            case 3:
                {
                    b0_2 roomDatabase3;
                    RoomSQLiteQuery roomSQLiteQuery3;
                    roomDatabase3 = (b0_2) holder.roomDatabase;
                    roomSQLiteQuery3 = query;
                    Cursor cursorQuery3 = f_2.B(roomDatabase3, roomSQLiteQuery3);
                    try {
                        int columnIndex = g0_2.a(cursorQuery3, "id");
                        int columnIndex2 = g0_2.a(cursorQuery3, "date");
                        int columnIndex3 = g0_2.a(cursorQuery3, "title");
                        int columnIndex4 = g0_2.a(cursorQuery3, "description");
                        int columnIndex5 = g0_2.a(cursorQuery3, "creation");
                        int columnIndex6 = g0_2.a(cursorQuery3, "lastModification");
                        int columnIndex7 = g0_2.a(cursorQuery3, "label");
                        int columnIndex8 = g0_2.a(cursorQuery3, "noteType");
                        int columnIndex9 = g0_2.a(cursorQuery3, "repeatType");
                        int columnIndex10 = g0_2.a(cursorQuery3, "reminderTime");
                        int columnIndex11 = g0_2.a(cursorQuery3, "Category");
                        int columnIndex12 = g0_2.a(cursorQuery3, "textColor");
                        int columnIndex13 = g0_2.a(cursorQuery3, "fontName");
                        int columnIndex14 = g0_2.a(cursorQuery3, "bg");
                        int columnIndex15 = g0_2.a(cursorQuery3, "bgColor");
                        int columnIndex16 = g0_2.a(cursorQuery3, "statusColor");
                        int columnIndex17 = g0_2.a(cursorQuery3, "thumbnail");
                        int columnIndex18 = g0_2.a(cursorQuery3, "bgName");
                        int columnIndex19 = g0_2.a(cursorQuery3, "isBgImage");
                        int columnIndex20 = g0_2.a(cursorQuery3, "isDarkTheme");
                        int columnIndex21 = g0_2.a(cursorQuery3, "isBookmark");
                        int columnIndex22 = g0_2.a(cursorQuery3, "isCompleted");
                        int columnIndex23 = g0_2.a(cursorQuery3, "isReadMode");
                        int columnIndex24 = g0_2.a(cursorQuery3, "icArchive");
                        int columnIndex25 = g0_2.a(cursorQuery3, "isLock");
                        int columnIndex26 = g0_2.a(cursorQuery3, "isTrash");
                        int columnIndex27 = g0_2.a(cursorQuery3, "isReminder");
                        // As in the other branches, rows are kept in cursor order and the returned
                        // list belongs to the caller; this instance keeps no reference to it.
                        ArrayList<Note> arrayList3 = new ArrayList<>(cursorQuery3.getCount());
                        while (cursorQuery3.moveToNext()) {
                            int i11 = cursorQuery3.getInt(columnIndex);
                            String string15 = cursorQuery3.isNull(columnIndex2) ? null : cursorQuery3.getString(columnIndex2);
                            String string16 = cursorQuery3.isNull(columnIndex3) ? null : cursorQuery3.getString(columnIndex3);
                            String string17 = cursorQuery3.isNull(columnIndex4) ? null : cursorQuery3.getString(columnIndex4);
                            long j17 = cursorQuery3.getLong(columnIndex5);
                            long j18 = cursorQuery3.getLong(columnIndex6);
                            String string18 = cursorQuery3.isNull(columnIndex7) ? null : cursorQuery3.getString(columnIndex7);
                            boolean z13 = cursorQuery3.getInt(columnIndex8) != 0;
                            arrayList3.add(new Note(
                                    i11, string15, string16, string17, j17, j18, string18, z13, cursorQuery3.getInt(columnIndex9), cursorQuery3.getLong(columnIndex10), cursorQuery3.getInt(columnIndex11), cursorQuery3.getInt(columnIndex12), cursorQuery3.isNull(columnIndex13) ? null : cursorQuery3.getString(columnIndex13), cursorQuery3.getInt(columnIndex14), cursorQuery3.getInt(columnIndex15), cursorQuery3.getInt(columnIndex16), cursorQuery3.getInt(columnIndex17), cursorQuery3.isNull(columnIndex18) ? null : cursorQuery3.getString(columnIndex18), cursorQuery3.getInt(columnIndex19) != 0, cursorQuery3.getInt(columnIndex20) != 0, cursorQuery3.getInt(columnIndex21) != 0, cursorQuery3.getInt(columnIndex22) != 0, cursorQuery3.getInt(columnIndex23) != 0, cursorQuery3.getInt(columnIndex24) != 0, cursorQuery3.getInt(columnIndex25) != 0, cursorQuery3.getInt(columnIndex26) != 0, cursorQuery3.getInt(columnIndex27) != 0));
                        }
                        return arrayList3;
                    } finally {
                        cursorQuery3.close();
                    }
                }
            // Catches every kind other than 0 to 3, for example -1 or 7, so no kind makes
            // loadNotes fail to return a list.
            default:
                {
                    b0_2 roomDatabase4;
                    roomDatabase4 = (b0_2) holder.roomDatabase;
                    RoomSQLiteQuery roomSQLiteQuery4 = query;
                    // A failed cast on the line above throws before this call, so no cursor is
                    // left to close in that case.
                    Cursor cursorQuery4 = f_2.B(roomDatabase4, roomSQLiteQuery4);
                    try {
                        int columnIndex = g0_2.a(cursorQuery4, "id");
                        int columnIndex2 = g0_2.a(cursorQuery4, "date");
                        int columnIndex3 = g0_2.a(cursorQuery4, "title");
                        int columnIndex4 = g0_2.a(cursorQuery4, "description");
                        int columnIndex5 = g0_2.a(cursorQuery4, "creation");
                        int columnIndex6 = g0_2.a(cursorQuery4, "lastModification");
                        int columnIndex7 = g0_2.a(cursorQuery4, "label");
                        int columnIndex8 = g0_2.a(cursorQuery4, "noteType");
                        int columnIndex9 = g0_2.a(cursorQuery4, "repeatType");
                        int columnIndex10 = g0_2.a(cursorQuery4, "reminderTime");
                        int columnIndex11 = g0_2.a(cursorQuery4, "Category");
                        int columnIndex12 = g0_2.a(cursorQuery4, "textColor");
                        int columnIndex13 = g0_2.a(cursorQuery4, "fontName");
                        int columnIndex14 = g0_2.a(cursorQuery4, "bg");
                        int columnIndex15 = g0_2.a(cursorQuery4, "bgColor");
                        int columnIndex16 = g0_2.a(cursorQuery4, "statusColor");
                        int columnIndex17 = g0_2.a(cursorQuery4, "thumbnail");
                        int columnIndex18 = g0_2.a(cursorQuery4, "bgName");
                        int columnIndex19 = g0_2.a(cursorQuery4, "isBgImage");
                        int columnIndex20 = g0_2.a(cursorQuery4, "isDarkTheme");
                        int columnIndex21 = g0_2.a(cursorQuery4, "isBookmark");
                        int columnIndex22 = g0_2.a(cursorQuery4, "isCompleted");
                        int columnIndex23 = g0_2.a(cursorQuery4, "isReadMode");
                        int columnIndex24 = g0_2.a(cursorQuery4, "icArchive");
                        int columnIndex25 = g0_2.a(cursorQuery4, "isLock");
                        int columnIndex26 = g0_2.a(cursorQuery4, "isTrash");
                        int columnIndex27 = g0_2.a(cursorQuery4, "isReminder");
                        ArrayList<Note> arrayList4 = new ArrayList<>(cursorQuery4.getCount());
                        while (cursorQuery4.moveToNext()) {
                            int i12 = cursorQuery4.getInt(columnIndex);
                            String string19 = cursorQuery4.isNull(columnIndex2) ? null : cursorQuery4.getString(columnIndex2);
                            String string20 = cursorQuery4.isNull(columnIndex3) ? null : cursorQuery4.getString(columnIndex3);
                            String string21 = cursorQuery4.isNull(columnIndex4) ? null : cursorQuery4.getString(columnIndex4);
                            long j19 = cursorQuery4.getLong(columnIndex5);
                            long j20 = cursorQuery4.getLong(columnIndex6);
                            String string22 = cursorQuery4.isNull(columnIndex7) ? null : cursorQuery4.getString(columnIndex7);
                            boolean z14 = cursorQuery4.getInt(columnIndex8) != 0;
                            arrayList4.add(new Note(
                                    i12, string19, string20, string21, j19, j20, string22, z14, cursorQuery4.getInt(columnIndex9), cursorQuery4.getLong(columnIndex10), cursorQuery4.getInt(columnIndex11), cursorQuery4.getInt(columnIndex12), cursorQuery4.isNull(columnIndex13) ? null : cursorQuery4.getString(columnIndex13), cursorQuery4.getInt(columnIndex14), cursorQuery4.getInt(columnIndex15), cursorQuery4.getInt(columnIndex16), cursorQuery4.getInt(columnIndex17), cursorQuery4.isNull(columnIndex18) ? null : cursorQuery4.getString(columnIndex18), cursorQuery4.getInt(columnIndex19) != 0, cursorQuery4.getInt(columnIndex20) != 0, cursorQuery4.getInt(columnIndex21) != 0, cursorQuery4.getInt(columnIndex22) != 0, cursorQuery4.getInt(columnIndex23) != 0, cursorQuery4.getInt(columnIndex24) != 0, cursorQuery4.getInt(columnIndex25) != 0, cursorQuery4.getInt(columnIndex26) != 0, cursorQuery4.getInt(columnIndex27) != 0));
                        }
                        // Returning inside the try means the finally block closes the cursor after
                        // the list is complete, and also when reading a row throws part way
                        // through.
                        return arrayList4;
                    } finally {
                        cursorQuery4.close();
                    }
                }
        }
    }

    /**
     * Each call runs the query again against holder.roomDatabase and returns a new list, so nothing is
     * cached between calls. Every kind goes through loadNotes.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // kind is final, so the branch is fixed for the instance's lifetime. Repeated calls take
        // the same path each time.
        switch (this.kind) {
            case 0: return loadNotes();
            case 1: return loadNotes();
            case 2: return loadNotes();
            case 3: return loadNotes();
            // Any value of kind not listed above lands here, so call never throws for an
            // unexpected kind.
            default: return loadNotes();
        }
    }

    /**
     * This is the only place query.release() is reached, and call() never reaches it. One NoteQuery can
     * therefore run call() repeatedly on the same query object until it is collected. Every kind
     * takes the same step here.
     */
    @Override
    public final void finalize() {
        // kind does not change which step runs here. A null query field would make release()
        // throw, and Java ignores an exception thrown from finalize.
        switch (this.kind) {
            case 0: query.release();
                return;
            case 1: query.release();
                return;
            case 2: query.release();
                return;
            case 3: query.release();
                return;
            default: query.release();
                return;
        }
    }
}
