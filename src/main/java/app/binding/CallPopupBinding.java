/*
 * Two constructors fill one set of fields for two different layouts, and the constructor that ran
 * decides which group holds views. The day-of-week constructor never assigns the popup fields, so
 * they stay null; the popup constructor sets every final dialog field to null. A caller must read
 * only the group of the layout it built. In the popup form the outermost FrameLayout is stored in
 * view, not rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds the views of dialog_start_day_of_week (StartDayOfWeekDialog). The class also serves the
 * call popup (CallPopupController, layout_window), whose constructor and fields belong to that screen;
 * there rootView is the compact button column (loutCallPopup) and expandedView the quick replies.
 */
public final class CallPopupBinding implements m2.a_2 {
    /**
     * Dialog form: the ConstraintLayout root. Popup form: loutCallPopup, an inner LinearLayout, so
     * it is not the view to attach as the window's content.
     */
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
    /**
     * Dialog form: the view argument. Popup form: the outer FrameLayout root, the view the whole
     * popup hangs from.
     */
    public final View view;

    // layout_window (call popup)
    public ImageView endButton;
    /**
     * The popup fields are not final and the dialog constructor never touches them, so they are
     * null in a dialog binding and may be reassigned after construction.
     */
    public ImageView appButton;
    public ImageView calendarButton;
    public ImageView closeButton;
    public ImageView answerButton;
    public ImageView muteButton;
    public ImageView voiceButton;
    /**
     * Holds loutMain under another name.
     */
    public FrameLayout touchArea;
    /**
     * Holds loutMessageMain; quickResponseList is passed separately rather than looked up inside
     * it.
     */
    public LinearLayout expandedView;
    public RecyclerView quickResponseList;

    /**
     * Dialog form: stores the twelve views in order and leaves every popup field at its default
     * null.
     */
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

    /**
     * Popup form: several arguments land under other names (icMessage to answerButton, icSoundMute
     * to voiceButton, loutMain to touchArea, loutMessageMain to expandedView), and root and
     * loutCallPopup swap roles with view and rootView.
     */
    public CallPopupBinding(FrameLayout root, ImageView endbtn, ImageView icAppIcon, ImageView icCalendar,
            ImageView icClose, ImageView icMessage, ImageView icMute, ImageView icSoundMute,
            LinearLayout loutCallPopup, FrameLayout loutMain, LinearLayout loutMessageMain,
            RecyclerView quickResponseList) {
        this.rootView = loutCallPopup;
        // Final fields must be assigned in every constructor, so the dialog's views are set to
        // null explicitly here.
        this.btnCancel = null;
        this.btnOK = null;
        this.chkMonday = null;
        this.chkSaturday = null;
        this.chkSunday = null;
        this.layoutMonday = null;
        this.layoutSaturday = null;
        this.layoutSunday = null;
        this.loutBottom = null;
        this.tvTitle = null;
        this.view = root;
        this.endButton = endbtn;
        this.appButton = icAppIcon;
        this.calendarButton = icCalendar;
        this.closeButton = icClose;
        this.answerButton = icMessage;
        this.muteButton = icMute;
        this.voiceButton = icSoundMute;
        this.touchArea = loutMain;
        this.expandedView = loutMessageMain;
        this.quickResponseList = quickResponseList;
    }
}
