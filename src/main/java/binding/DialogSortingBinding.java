/*
 * Holds the views of the sorting dialog as final fields, assigned once by the constructor. One
 * radio group picks the field to sort by and the other picks the direction. Two buttons confirm or
 * dismiss the choice.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;

/** Views of dialog_sorting: the two buttons, the field and order groups and their radio buttons. */
public final class DialogSortingBinding implements m2.a_2 {
    public final LinearLayout rootView;
    public final MaterialButton btnCancel;
    public final MaterialButton btnOK;
    /**
     * The field group holds the created date, last modified, name and due-date-reminder buttons.
     */
    public final RadioGroup grpOption;
    /**
     * The order group holds the ascending and descending buttons.
     */
    public final RadioGroup grpOrder;
    public final RadioButton rbAscending;
    public final RadioButton rbCreatedDate;
    public final RadioButton rbDescending;
    public final RadioButton rbDueDateReminde;
    public final RadioButton rbLastModified;
    public final RadioButton rbName;

    /**
     * All six radio buttons share one type, so a swapped argument compiles but ties the wrong
     * option to a field.
     */
    public DialogSortingBinding(LinearLayout rootView, MaterialButton btnCancel, MaterialButton btnOK,
            RadioGroup grpOption, RadioGroup grpOrder, RadioButton rbAscending, RadioButton rbCreatedDate,
            RadioButton rbDescending, RadioButton rbDueDateReminde, RadioButton rbLastModified, RadioButton rbName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.grpOption = grpOption;
        this.grpOrder = grpOrder;
        this.rbAscending = rbAscending;
        this.rbCreatedDate = rbCreatedDate;
        this.rbDescending = rbDescending;
        this.rbDueDateReminde = rbDueDateReminde;
        this.rbLastModified = rbLastModified;
        this.rbName = rbName;
    }
}
