/*
 * Stores the views of the note "more" dialog as final fields, set once by the constructor. It has
 * eight action rows, and three of them (archive, bookmark, lock) also expose their icon and label.
 * Those parts can therefore be changed apart from the row, while the other rows are reachable only
 * as a whole.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** Views of dialog_note_more: the action rows, their icons and labels. */
public final class NoteMoreDialogBinding implements m2.a_2 {
    /**
     * The root LinearLayout, of the same type as the eight rows below it.
     */
    public final LinearLayout rootView;
    public final LinearLayout btnArchive;
    public final LinearLayout btnBookmark;
    public final LinearLayout btnChangeCategory;
    public final LinearLayout btnCheck;
    public final LinearLayout btnDelete;
    public final LinearLayout btnDuplicateNote;
    public final LinearLayout btnLock;
    public final LinearLayout btnRecover;
    /**
     * Only archive, bookmark and lock have icon and label fields; the other rows' inner views
     * cannot be reached through this class.
     */
    public final AppCompatImageView icArchive;
    public final AppCompatImageView icBookmark;
    public final AppCompatImageView icLock;
    public final TextView tvArchive;
    public final TextView tvBookmark;
    public final TextView tvLock;

    /**
     * Takes 15 positional arguments, eight same-typed LinearLayout rows after the root. The order
     * must match the field order, or a row gets another row's view without any compile error.
     */
    public NoteMoreDialogBinding(LinearLayout rootView, LinearLayout btnArchive, LinearLayout btnBookmark,
            LinearLayout btnChangeCategory, LinearLayout btnCheck, LinearLayout btnDelete,
            LinearLayout btnDuplicateNote, LinearLayout btnLock, LinearLayout btnRecover,
            AppCompatImageView icArchive, AppCompatImageView icBookmark, AppCompatImageView icLock,
            TextView tvArchive, TextView tvBookmark, TextView tvLock) {
        this.rootView = rootView;
        this.btnArchive = btnArchive;
        this.btnBookmark = btnBookmark;
        this.btnChangeCategory = btnChangeCategory;
        this.btnCheck = btnCheck;
        this.btnDelete = btnDelete;
        this.btnDuplicateNote = btnDuplicateNote;
        this.btnLock = btnLock;
        this.btnRecover = btnRecover;
        this.icArchive = icArchive;
        this.icBookmark = icBookmark;
        this.icLock = icLock;
        this.tvArchive = tvArchive;
        this.tvBookmark = tvBookmark;
        this.tvLock = tvLock;
    }
}
