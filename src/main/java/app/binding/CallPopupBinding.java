package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the views of dialog_start_day_of_week (StartDayOfWeekDialog). The class also serves the
 * call popup (CallPopupController), whose constructor and fields belong to that screen.
 */
public final class CallPopupBinding implements m2.a_2 {
    public final View rootView;
    public final MaterialButton btnCancel;
    public final MaterialButton btnOK;
    public final MaterialCheckBox chkMonday;
    public final MaterialCheckBox chkSaturday;
    public final MaterialCheckBox chkSunday;
    public final LinearLayout layoutMonday;
    public final LinearLayout layoutSaturday;
    public final LinearLayout layoutSunday;
    public final LinearLayout loutBottom;
    public final TextView tvTitle;
    public final View view;

    public CallPopupBinding(ConstraintLayout rootView, MaterialButton btnCancel, MaterialButton btnOK,
            MaterialCheckBox chkMonday, MaterialCheckBox chkSaturday, MaterialCheckBox chkSunday,
            LinearLayout layoutMonday, LinearLayout layoutSaturday, LinearLayout layoutSunday,
            LinearLayout loutBottom, TextView tvTitle, View view) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.chkMonday = chkMonday;
        this.chkSaturday = chkSaturday;
        this.chkSunday = chkSunday;
        this.layoutMonday = layoutMonday;
        this.layoutSaturday = layoutSaturday;
        this.layoutSunday = layoutSunday;
        this.loutBottom = loutBottom;
        this.tvTitle = tvTitle;
        this.view = view;
    }
}
