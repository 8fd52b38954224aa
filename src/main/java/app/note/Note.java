/*
 * Represents one note as a Serializable record of its text, timestamps, reminder settings,
 * category, colors, background and status flags. The full constructor assigns every field from its
 * positional arguments. The no-argument and mask constructors funnel into it, the mask one
 * swapping chosen arguments for defaults such as today's date and the plain background. copy
 * rebuilds a Note from another through the same constructor. equals and hashCode both cover all 27
 * fields in declaration order and toString prints them all, so a field added to the class must be
 * added to each of them and to copy.
 */
package app.note;

import com.galrovel.easynotepad.R;

import ga.o_2;

import app.text.StringBuilderUtil;

import app.text.StringHelper;

import calendar.CalendarState;

import java.io.Serializable;

public final class Note implements Serializable {

    /**
     * Always 0 in a Note from the mask or no-argument constructor; copy keeps the source's id.
     */
    public int noteId;
    /**
     * Text date; the mask constructor fills it from the current time formatted as dd-MM-yyyy when
     * bit 2 is set.
     */
    public String date;
    public String title;
    public String noteDescription;
    public long creationDate;
    public long lastModificationDate;
    /**
     * label, isCheckList and isCompleted are final, so changing one of them means building a new
     * Note with the full constructor; copy carries their values over unchanged.
     */
    public final String label;
    public final boolean isCheckList;
    public int repeatType;
    public long reminderTime;
    public int category;
    public int textColor;
    /**
     * Always "roboto_regular" in a Note from the mask or no-argument constructor.
     */
    public String fontName;
    /**
     * With their mask bits set, the mask constructor gives bg 0 and both bgColor and statusColor
     * R.color.note_bg_12_plain; without its bit bgColor is 0, since it has no parameter there.
     */
    public int bg;
    public int bgColor;
    public int statusColor;
    public int thumbnail;
    /**
     * Defaults to "bg_plain_1" under mask bit 131072, and isBgImage to false under bit 262144.
     */
    public String bgName;
    public boolean isBgImage;
    /**
     * isDarkTheme through isReminder are false in every Note from the mask or no-argument
     * constructor; only the full constructor or direct assignment makes them true.
     */
    public boolean isDarkTheme;
    public boolean isBookmark;
    public final boolean isCompleted;
    public boolean isReadMode;
    public boolean isArchived;
    public boolean isLock;
    public boolean isTrash;
    public boolean isReminder;

    /**
     * Assigns each argument to the field in the same position, with the parameter icArchive
     * filling isArchived. copy and the mask constructor pass arguments by position, so reordering
     * parameters here would quietly swap values among same-typed fields.
     */
    public Note(int noteId, String date, String title, String noteDescription, long creationDate, long lastModificationDate,
                  String label, boolean isCheckList, int repeatType, long reminderTime, int category, int textColor,
                  String fontName, int bg, int bgColor, int statusColor, int thumbnail, String bgName,
                  boolean isBgImage, boolean isDarkTheme, boolean isBookmark, boolean isCompleted, boolean isReadMode,
                  boolean icArchive, boolean isLock, boolean isTrash, boolean isReminder) {
        o_2.i(date, "date");
        o_2.i(title, "title");
        o_2.i(noteDescription, "noteDescription");
        o_2.i(label, "label");
        o_2.i(fontName, "fontName");
        o_2.i(bgName, "bgName");
        this.noteId = noteId;
        this.date = date;
        this.title = title;
        this.noteDescription = noteDescription;
        this.creationDate = creationDate;
        this.lastModificationDate = lastModificationDate;
        this.label = label;
        this.isCheckList = isCheckList;
        this.repeatType = repeatType;
        this.reminderTime = reminderTime;
        this.category = category;
        this.textColor = textColor;
        this.fontName = fontName;
        this.bg = bg;
        this.bgColor = bgColor;
        this.statusColor = statusColor;
        this.thumbnail = thumbnail;
        this.bgName = bgName;
        this.isBgImage = isBgImage;
        this.isDarkTheme = isDarkTheme;
        this.isBookmark = isBookmark;
        this.isCompleted = isCompleted;
        this.isReadMode = isReadMode;
        this.isArchived = icArchive;
        this.isLock = isLock;
        this.isTrash = isTrash;
        this.isReminder = isReminder;
    }

    // A new empty note: every field takes its default (see the mask constructor below).
    public Note() {
        // Mask -1 has every bit set, so each null or zero argument here is replaced by its default
        // before reaching the full constructor, and date becomes today's date.
        this(null, null, null, 0L, 0L, 0, 0, 0, 0, null, false, -1);
    }

    // Each set bit in mask selects the default value for the matching field.
    public Note(String date, String title, String noteDescription, long creationDate, long lastModificationDate, int textColor, int bg, int statusColor, int thumbnail, String bgName, boolean isBgImage, int mask) {
        // Mask bits: 2 date, 4 title, 8 description, 16 creationDate, 32 lastModificationDate, 64
        // label, 2048 textColor, 4096 fontName, 8192 bg, 16384 bgColor, 32768 statusColor, 65536
        // thumbnail, 131072 bgName, 262144 isBgImage. For example, mask 6 (2 | 4) gives today's
        // date as dd-MM-yyyy and an empty title, and takes every other value from the arguments.
        // label and fontName have no parameter and always take their defaults; bgColor has no
        // parameter, so only its bit gives it a default.
        // noteId is always 0, and isCheckList, repeatType, reminderTime, category and every flag
        // from isDarkTheme on are always false or 0.
        this(0,
                (mask & 2) != 0 ? CalendarState.formatDate("dd-MM-yyyy", System.currentTimeMillis()) : date,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : noteDescription,
                (mask & 16) != 0 ? 0L : creationDate,
                (mask & 32) != 0 ? 0L : lastModificationDate,

                "",
                false,
                0,
                0L,
                0,
                (mask & 2048) != 0 ? R.color.black : textColor,
                "roboto_regular",
                (mask & 8192) != 0 ? 0 : bg,
                (mask & 16384) != 0 ? R.color.note_bg_12_plain : 0,
                (mask & 32768) != 0 ? R.color.note_bg_12_plain : statusColor,
                (mask & 65536) != 0 ? 0 : thumbnail,
                (mask & 131072) != 0 ? "bg_plain_1" : bgName,
                (mask & 262144) != 0 ? false : isBgImage,
                false,
                false,
                false,
                false,
                false,
                false,
                false, false);
    }


    /**
     * Reads every field of note into locals and passes them in constructor order, so the result is
     * a new object that equals note and has the same hashCode, while its String fields refer to
     * the same objects as note's. A null note throws NullPointerException at the first field read.
     */
    public static Note copy(Note note) {
        int id = note.noteId;
        String date = note.date;
        String title = note.title;
        String noteDescription = note.noteDescription;
        long creationDate = note.creationDate;
        long lastModificationDate = note.lastModificationDate;
        String label = note.label;
        boolean isCheckList = note.isCheckList;
        int repeatType = note.repeatType;
        long reminderTime = note.reminderTime;
        int category = note.category;
        int textColor = note.textColor;
        String fontName = note.fontName;
        int bg = note.bg;
        int bgColor = note.bgColor;
        int statusColor = note.statusColor;
        int thumbnail = note.thumbnail;
        String bgName = note.bgName;
        boolean isBgImage = note.isBgImage;
        boolean isDarkTheme = note.isDarkTheme;
        boolean isBookmark = note.isBookmark;
        boolean isCompleted = note.isCompleted;
        boolean isReadMode = note.isReadMode;
        boolean icArchive = note.isArchived;
        boolean isLock = note.isLock;
        boolean isTrash = note.isTrash;
        boolean isReminder = note.isReminder;
        note.getClass();
        o_2.i(date, "date");
        o_2.i(title, "title");
        o_2.i(noteDescription, "noteDescription");
        o_2.i(label, "label");
        o_2.i(fontName, "fontName");
        o_2.i(bgName, "bgName");
        return new Note(id, date, title, noteDescription, creationDate, lastModificationDate,

                label, isCheckList, repeatType, reminderTime, category, textColor, fontName, bg, bgColor, statusColor,
                thumbnail, bgName, isBgImage, isDarkTheme, isBookmark, isCompleted, isReadMode, icArchive, isLock, isTrash, isReminder);
    }

    /**
     * The same reference is equal at once, and anything not a Note, null included, is unequal.
     * Fields are then compared in declaration order and the first difference returns false:
     * primitives with !=, the six String fields through o_2.b.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note note = (Note) obj;
        if (this.noteId != note.noteId) {
            return false;
        }
        if (!o_2.b(this.date, note.date)) {
            return false;
        }
        if (!o_2.b(this.title, note.title)) {
            return false;
        }
        if (!o_2.b(this.noteDescription, note.noteDescription)) {
            return false;
        }
        if (this.creationDate != note.creationDate) {
            return false;
        }
        if (this.lastModificationDate != note.lastModificationDate) {
            return false;
        }
        if (!o_2.b(this.label, note.label)) {
            return false;
        }
        if (this.isCheckList != note.isCheckList) {
            return false;
        }
        if (this.repeatType != note.repeatType) {
            return false;
        }
        if (this.reminderTime != note.reminderTime) {
            return false;
        }
        if (this.category != note.category) {
            return false;
        }
        if (this.textColor != note.textColor) {
            return false;
        }
        if (!o_2.b(this.fontName, note.fontName)) {
            return false;
        }
        if (this.bg != note.bg) {
            return false;
        }
        if (this.bgColor != note.bgColor) {
            return false;
        }
        if (this.statusColor != note.statusColor) {
            return false;
        }
        if (this.thumbnail != note.thumbnail) {
            return false;
        }
        if (!o_2.b(this.bgName, note.bgName)) {
            return false;
        }
        if (this.isBgImage != note.isBgImage) {
            return false;
        }
        if (this.isDarkTheme != note.isDarkTheme) {
            return false;
        }
        if (this.isBookmark != note.isBookmark) {
            return false;
        }
        if (this.isCompleted != note.isCompleted) {
            return false;
        }
        if (this.isReadMode != note.isReadMode) {
            return false;
        }
        if (this.isArchived != note.isArchived) {
            return false;
        }
        if (this.isLock != note.isLock) {
            return false;
        }
        if (this.isTrash != note.isTrash) {
            return false;
        }
        return this.isReminder == note.isReminder;
    }

    // Booleans contribute 1 or 0 to the hash.
    @Override
    public final int hashCode() {
        // Each step adds the next field's contribution to the running hash and multiplies by 31,
        // except the last, which only adds isReminder. For example, noteId 5 starts the hash at
        // 155; with hash h before isTrash, isTrash true and isReminder false give (h + 1) * 31 +
        // 0. int overflow wraps around without error. Because all fields are public and most are
        // mutable, a Note changed after being put in a HashSet or used as a HashMap key is no
        // longer found there.
        int hash = Integer.hashCode(this.noteId) * 31;
        hash = StringHelper.hashField(this.date, hash, 31);
        hash = StringHelper.hashField(this.title, hash, 31);
        hash = StringHelper.hashField(this.noteDescription, hash, 31);
        hash = (Long.hashCode(this.creationDate) + hash) * 31;
        hash = (Long.hashCode(this.lastModificationDate) + hash) * 31;
        hash = StringHelper.hashField(this.label, hash, 31);
        hash = (hash + (this.isCheckList ? 1 : 0)) * 31;
        hash = StringBuilderUtil.hashInt(this.repeatType, hash, 31);
        hash = (Long.hashCode(this.reminderTime) + hash) * 31;
        hash = StringBuilderUtil.hashInt(this.category, hash, 31);
        hash = StringBuilderUtil.hashInt(this.textColor, hash, 31);
        hash = StringHelper.hashField(this.fontName, hash, 31);
        hash = StringBuilderUtil.hashInt(this.bg, hash, 31);
        hash = StringBuilderUtil.hashInt(this.bgColor, hash, 31);
        hash = StringBuilderUtil.hashInt(this.statusColor, hash, 31);
        hash = StringBuilderUtil.hashInt(this.thumbnail, hash, 31);
        hash = StringHelper.hashField(this.bgName, hash, 31);
        hash = (hash + (this.isBgImage ? 1 : 0)) * 31;
        hash = (hash + (this.isDarkTheme ? 1 : 0)) * 31;
        hash = (hash + (this.isBookmark ? 1 : 0)) * 31;
        hash = (hash + (this.isCompleted ? 1 : 0)) * 31;
        hash = (hash + (this.isReadMode ? 1 : 0)) * 31;
        hash = (hash + (this.isArchived ? 1 : 0)) * 31;
        hash = (hash + (this.isLock ? 1 : 0)) * 31;
        hash = (hash + (this.isTrash ? 1 : 0)) * 31;
        return hash + (this.isReminder ? 1 : 0);
    }

    /**
     * Copies most fields to locals, then appends name=value pairs in declaration order inside
     * "Note(...)"; label, isCheckList and isCompleted are read straight from the fields, and
     * isArchived prints under the key icArchive. A Note from the no-argument constructor prints
     * "Note(id=0, date=" then today's date, then ", title=, noteDescription=, creationDate=0".
     */
    @Override
    public final String toString() {
        int id = this.noteId;
        String date = this.date;
        String title = this.title;
        String noteDescription = this.noteDescription;
        long creationDate = this.creationDate;
        long lastModificationDate = this.lastModificationDate;

        int repeatType = this.repeatType;
        long reminderTime = this.reminderTime;
        int category = this.category;
        int textColor = this.textColor;
        String fontName = this.fontName;
        int bg = this.bg;
        int bgColor = this.bgColor;
        int statusColor = this.statusColor;
        int thumbnail = this.thumbnail;
        String bgName = this.bgName;
        boolean isBgImage = this.isBgImage;
        boolean isDarkTheme = this.isDarkTheme;
        boolean isBookmark = this.isBookmark;
        boolean isReadMode = this.isReadMode;
        boolean icArchive = this.isArchived;
        boolean isLock = this.isLock;
        boolean isTrash = this.isTrash;
        boolean isReminder = this.isReminder;
        StringBuilder sb = new StringBuilder("Note(id=");
        sb.append(id);
        sb.append(", date=");
        sb.append(date);
        sb.append(", title=");
        sb.append(title);
        sb.append(", noteDescription=");
        sb.append(noteDescription);
        sb.append(", creationDate=");
        sb.append(creationDate);
        sb.append(", lastModificationDate=");
        sb.append(lastModificationDate);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", isCheckList=");
        sb.append(this.isCheckList);
        sb.append(", repeatType=");
        sb.append(repeatType);
        sb.append(", reminderTime=");
        sb.append(reminderTime);
        sb.append(", category=");
        sb.append(category);
        sb.append(", textColor=");
        sb.append(textColor);
        sb.append(", fontName=");
        sb.append(fontName);
        sb.append(", bg=");
        sb.append(bg);
        sb.append(", bgColor=");
        sb.append(bgColor);
        sb.append(", statusColor=");
        sb.append(statusColor);
        sb.append(", thumbnail=");
        sb.append(thumbnail);
        sb.append(", bgName=");
        sb.append(bgName);
        sb.append(", isBgImage=");
        sb.append(isBgImage);
        sb.append(", isDarkTheme=");
        sb.append(isDarkTheme);
        sb.append(", isBookmark=");
        sb.append(isBookmark);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", isReadMode=");
        sb.append(isReadMode);
        sb.append(", icArchive=");
        sb.append(icArchive);
        sb.append(", isLock=");
        sb.append(isLock);
        sb.append(", isTrash=");
        sb.append(isTrash);
        sb.append(", isReminder=");
        sb.append(isReminder);
        sb.append(")");
        return sb.toString();

    }
}
