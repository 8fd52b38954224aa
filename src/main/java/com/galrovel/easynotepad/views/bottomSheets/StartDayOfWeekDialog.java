/*
 * Shows a bottom sheet for choosing the first day of the week among Sunday, Monday and Saturday.
 * onCreateView inflates dialog_start_day_of_week and builds CallPopupBinding. It reads the saved
 * day from the "Prefs" preferences and shows it through selectDay. It then hands the three day
 * rows and the OK and Cancel buttons to StartDayOfWeekClickListener with actions 0 to 4. selectDay
 * keeps startDay and the three check boxes in step; it needs the binding, so it can only finish
 * once onCreateView has assigned it, and onViewCreated expands the sheet.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.SettingsLambda;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.StartDayOfWeekClickListener;

import ga.o_2;

import app.binding.CallPopupBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import app.base.AppContext;
import app.base.BaseActivity;

import utils.ViewUtils;
import functions.CallBackListener;

public final class StartDayOfWeekDialog extends BottomSheetDialogFragment {

    public static final int defaultStartDay;
    public final String dialogTag = "StartDayOfWeekDialog";
    /**
     * Null until onCreateView assigns it; selectDay throws when called before that.
     */
    public CallPopupBinding binding;
    /**
     * The SettingsLambda given by the caller, held as a CallBackListener; null only after the
     * no-argument constructor, which onCreate treats as the cue to close.
     */
    public final CallBackListener listener;
    /**
     * Day codes are 1 for Sunday, 2 for Monday and 3 for Saturday. The value starts at 2, the same
     * as the pref default, until z reads the saved value.
     */
    public int startDay;

    static {
        defaultStartDay = 0;
    }

    public StartDayOfWeekDialog(SettingsLambda callBackPopup) {
        this.listener = callBackPopup;
        this.startDay = 2;
    }

    public StartDayOfWeekDialog() {
        // Used when the framework re-creates the fragment; the null listener makes onCreate
        // dismiss.
        this(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Building the BottomSheetDialog here with the getTheme style is what gives onViewCreated
        // a behavior to expand.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    // Checks the box of the chosen start day and clears the other two
    public final void selectDay(int i) {
        // startDay is stored before the binding check, so a call made before onCreateView still
        // changes it and then throws.
        this.startDay = i;
        CallPopupBinding current = this.binding;
        if (current == null) {
            o_2.h0("bindingDialog");
            throw null;
        }

        View chkMonday = current.chkMonday;
        View chkSaturday = current.chkSaturday;
        View chkSunday = current.chkSunday;
        // Example: selectDay(3) checks Saturday and clears Sunday and Monday. A code outside 1 to
        // 3 is still stored in startDay but changes no box, so the boxes keep whatever state they
        // had.
        switch (i) {
            case 1:
                ((MaterialCheckBox) chkSunday).setChecked(true);
                ((MaterialCheckBox) chkSaturday).setChecked(false);
                ((MaterialCheckBox) chkMonday).setChecked(false);
                break;
            case 2:
                ((MaterialCheckBox) chkSunday).setChecked(false);
                ((MaterialCheckBox) chkSaturday).setChecked(false);
                ((MaterialCheckBox) chkMonday).setChecked(true);
                break;
            case 3:
                ((MaterialCheckBox) chkSunday).setChecked(false);
                ((MaterialCheckBox) chkSaturday).setChecked(true);
                ((MaterialCheckBox) chkMonday).setChecked(false);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        o_2.i(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated view is returned as the root rather than added to
        // viewGroup here.
        View view = getLayoutInflater().inflate(R.layout.dialog_start_day_of_week, viewGroup, false);
        // Each required view is looked up in turn; a missing one throws with its resource name
        int id = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) c_2.e(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnOK;
            MaterialButton btnOK = (MaterialButton) c_2.e(view, R.id.btnOK);
            if (btnOK != null) {
                id = R.id.chkMonday;
                MaterialCheckBox chkMonday = (MaterialCheckBox) c_2.e(view, R.id.chkMonday);
                if (chkMonday != null) {
                    id = R.id.chkSaturday;
                    MaterialCheckBox chkSaturday = (MaterialCheckBox) c_2.e(view, R.id.chkSaturday);
                    if (chkSaturday != null) {
                        id = R.id.chkSunday;
                        MaterialCheckBox chkSunday = (MaterialCheckBox) c_2.e(view, R.id.chkSunday);
                        if (chkSunday != null) {
                            id = R.id.layoutMonday;
                            LinearLayout layoutMonday = (LinearLayout) c_2.e(view, R.id.layoutMonday);
                            if (layoutMonday != null) {
                                id = R.id.layoutSaturday;
                                LinearLayout layoutSaturday = (LinearLayout) c_2.e(view, R.id.layoutSaturday);
                                if (layoutSaturday != null) {
                                    id = R.id.layoutSunday;
                                    LinearLayout layoutSunday = (LinearLayout) c_2.e(view, R.id.layoutSunday);
                                    if (layoutSunday != null) {
                                        id = R.id.loutBottom;
                                        LinearLayout loutBottom = (LinearLayout) c_2.e(view, R.id.loutBottom);
                                        if (loutBottom != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) c_2.e(view, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                id = R.id.view;
                                                View divider = c_2.e(view, R.id.view);
                                                if (divider != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's outermost element must be one or this
                                                    // line throws ClassCastException.
                                                    this.binding = new CallPopupBinding((ConstraintLayout) view, btnCancel,
                                                            btnOK, chkMonday, chkSaturday, chkSunday, layoutMonday,
                                                            layoutSaturday, layoutSunday, loutBottom, tvTitle, divider);
                                                    BaseActivity.Companion.getClass();
                                                    // Reads pref_start_day_week from the private "Prefs"
                                                    // file and falls back to 2. For example, a stored 3
                                                    // checks Saturday and sets startDay to 3.
                                                    int savedDay = AppContext.getContext().getSharedPreferences("Prefs", 0)
                                                            .getInt("pref_start_day_week", 2);
                                                    // Only stored values 1, 2 and 3 reach selectDay. Any
                                                    // other value leaves startDay at 2 from the
                                                    // constructor and the boxes as the layout declares
                                                    // them.
                                                    switch (savedDay) {
                                                        case 1:
                                                            this.selectDay(1);
                                                            break;
                                                        case 2:
                                                            this.selectDay(2);
                                                            break;
                                                        case 3:
                                                            this.selectDay(3);
                                                    }

                                                    // binding was assigned just above, so the throwing
                                                    // branch is not taken on this path.
                                                    CallPopupBinding current = this.binding;
                                                    if (current == null) {
                                                        o_2.h0("bindingDialog");
                                                        throw null;
                                                    }

                                                    // Clicks go to the whole day rows, not to the check
                                                    // boxes, so tapping anywhere on a row selects its
                                                    // day.
                                                    LinearLayout layout = current.layoutSaturday;
                                                    o_2.h(layout, "layoutSaturday");
                                                    // The listener action numbers differ from the day
                                                    // codes: action n selects code n + 1, so Saturday
                                                    // (code 3) passes 2, Sunday (1) passes 0 and Monday
                                                    // (2) passes 1.
                                                    ViewUtils.setClickListener(layout, new StartDayOfWeekClickListener(this, 2), false);
                                                    layout = (LinearLayout) current.layoutSunday;
                                                    o_2.h(layout, "layoutSunday");
                                                    ViewUtils.setClickListener(layout, new StartDayOfWeekClickListener(this, 0), false);
                                                    layout = current.layoutMonday;
                                                    o_2.h(layout, "layoutMonday");
                                                    ViewUtils.setClickListener(layout, new StartDayOfWeekClickListener(this, 1), false);
                                                    MaterialButton button = (MaterialButton) current.btnOK;
                                                    o_2.h(button, "btnOK");
                                                    // OK and Cancel use actions 3 and 4 on the same
                                                    // listener class, which receives this fragment and
                                                    // so can read startDay and listener.
                                                    ViewUtils.setClickListener(button, new StartDayOfWeekClickListener(this, 3), false);
                                                    button = (MaterialButton) current.btnCancel;
                                                    o_2.h(button, "btnCancel");
                                                    ViewUtils.setClickListener(button, new StartDayOfWeekClickListener(this, 4), false);
                                                    CallPopupBinding rootBinding = this.binding;
                                                    if (rootBinding == null) {
                                                        o_2.h0("bindingDialog");
                                                        throw null;
                                                    }

                                                    ConstraintLayout root = (ConstraintLayout) rootBinding.rootView;
                                                    o_2.h(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with chkSaturday absent, id holds
        // R.id.chkSaturday and the message ends with its resource name.
        throw (new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        o_2.i(view, "view");
        // Open the sheet fully expanded
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }

        BottomSheetBehavior behavior;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        } else {
            behavior = null;
        }

        // Skipped when the dialog is not a BottomSheetDialog or has no behavior, so the sheet keeps its default
        // state.
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
