/*
 * Holds the views of the note editor's more-options dialog as final fields, all filled once by the
 * constructor from views the caller already has. Nothing is looked up or checked here. Each option
 * row is a LinearLayout. Only four rows also carry an icon and a label that can be changed from
 * code.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** Views of dialog_edit_more: the option rows and the icons and labels that follow the note's state. */
public final class DialogEditMoreBinding implements m2.a_2 {
    /**
     * The outermost layout. The other views are passed in one by one rather than found inside it.
     */
    public final LinearLayout root;
    /**
     * The eleven button fields are the clickable option rows.
     */
    public final LinearLayout btnArchive;
    public final LinearLayout btnBookmark;
    public final LinearLayout btnDelete;
    public final LinearLayout btnDetails;
    public final LinearLayout btnDuplicateNote;
    public final LinearLayout btnLock;
    public final LinearLayout btnReadMode;
    public final LinearLayout btnSearch;
    public final LinearLayout btnSharePdf;
    public final LinearLayout btnSharePng;
    public final LinearLayout btnShareText;
    /**
     * Only archive, bookmark, lock and read mode have icon and label fields, so only these four
     * rows can change their look through this class.
     */
    public final AppCompatImageView icArchive;
    public final AppCompatImageView icBookmark;
    public final AppCompatImageView icLock;
    public final AppCompatImageView icReadMode;
    /**
     * Labels paired with the icons above, by the same name suffix.
     */
    public final TextView tvArchive;
    public final TextView tvBookmark;
    public final TextView tvLock;
    public final TextView tvReadMode;

    /**
     * The parameters come in the same order as the fields, and eleven of them share the
     * LinearLayout type. Swapping two of them still compiles but binds the wrong row, so keep this
     * order in step with the caller.
     */
    public DialogEditMoreBinding(LinearLayout root, LinearLayout btnArchive, LinearLayout btnBookmark,
                                 LinearLayout btnDelete, LinearLayout btnDetails, LinearLayout btnDuplicateNote,
                                 LinearLayout btnLock, LinearLayout btnReadMode, LinearLayout btnSearch,
                                 LinearLayout btnSharePdf, LinearLayout btnSharePng, LinearLayout btnShareText,
                                 AppCompatImageView icArchive, AppCompatImageView icBookmark, AppCompatImageView icLock,
                                 AppCompatImageView icReadMode, TextView tvArchive, TextView tvBookmark, TextView tvLock,
                                 TextView tvReadMode) {
        this.root = root;
        this.btnArchive = btnArchive;
        this.btnBookmark = btnBookmark;
        this.btnDelete = btnDelete;
        this.btnDetails = btnDetails;
        this.btnDuplicateNote = btnDuplicateNote;
        this.btnLock = btnLock;
        this.btnReadMode = btnReadMode;
        this.btnSearch = btnSearch;
        this.btnSharePdf = btnSharePdf;
        this.btnSharePng = btnSharePng;
        this.btnShareText = btnShareText;
        this.icArchive = icArchive;
        this.icBookmark = icBookmark;
        this.icLock = icLock;
        this.icReadMode = icReadMode;
        this.tvArchive = tvArchive;
        this.tvBookmark = tvBookmark;
        this.tvLock = tvLock;
        this.tvReadMode = tvReadMode;
    }
}
