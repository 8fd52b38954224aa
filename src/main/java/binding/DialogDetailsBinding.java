/*
 * Keeps the views of the details dialog as final fields, each set once by the constructor. A
 * caller can fill the date and count text views and wire btnOk straight from these fields. Only
 * the root is private, and it is reached through getRoot.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.google.android.material.button.MaterialButton;

/** Views of dialog_details: the dates, the word and character counts and the OK button. */
public final class DialogDetailsBinding implements m2.a_2 {
    private final LinearLayout rootView;
    public final MaterialButton btnOk;
    public final LinearLayout container;
    public final RegularTextView tvCharacters;
    public final RegularTextView tvCreatedDate;
    public final RegularTextView tvModifiedDate;
    public final RegularTextView tvWords;
    public final TextView txtTitle;

    public DialogDetailsBinding(LinearLayout rootView, MaterialButton btnOk, LinearLayout container,
                                RegularTextView tvCharacters, RegularTextView tvCreatedDate,
                                RegularTextView tvModifiedDate, RegularTextView tvWords, TextView txtTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.container = container;
        this.tvCharacters = tvCharacters;
        this.tvCreatedDate = tvCreatedDate;
        this.tvModifiedDate = tvModifiedDate;
        this.tvWords = tvWords;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same root instance that was passed to the constructor on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
