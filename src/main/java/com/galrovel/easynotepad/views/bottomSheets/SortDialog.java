/*
 * Shows a bottom sheet for choosing a sort key and a sort direction. onCreateView inflates
 * dialog_sorting and builds DialogSortingBinding from its views. It then loads the stored key and
 * direction into sortType and sortOrder, checks the matching radio buttons and wires Cancel and OK
 * to SortDialogClickListener with actions 0 and 1. Those handlers are handed this fragment, and
 * sortType, sortOrder and binding only hold loaded values once onCreateView has run. onViewCreated
 * expands the sheet, and a rebuild without a listener makes onCreate dismiss it.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.SortDialogClickListener;

import ga.o_2;

import binding.DialogSortingBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.ViewUtils;


public final class SortDialog extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView builds it; code reads it through getBinding so an early access fails
     * at once instead of returning null.
     */
    public DialogSortingBinding binding;
    /**
     * The callback from the caller; null only after the no-argument constructor, which is the case
     * onCreate closes on.
     */
    public final kotlin.jvm.functions.Function0 listener;
    /**
     * Direction code per the switch below: 1 checks ascending, 2 descending; loaded from
     * pref_sort_order with 2 as the fallback.
     */
    public int sortOrder;
    /**
     * Key code per the switch below: 1 last modified, 2 created date, 3 name, 4 due date or
     * reminder; loaded from pref_sort_type with 1 as the fallback.
     */
    public int sortType;
    public final String TAG = "SortDialog";

    public SortDialog(kotlin.jvm.functions.Function0 buildShowcaseViewListener) {
        this.listener = buildShowcaseViewListener;
    }

    public SortDialog() {
        // Used when the framework re-creates the fragment; the null listener is what onCreate
        // checks for.
        this(null);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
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
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Creating the BottomSheetDialog here with the getTheme style gives onViewCreated a
        // behavior to expand.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    /**
     * Throws when onCreateView has not yet assigned binding; every later access in onCreateView
     * goes through here.
     */
    public final DialogSortingBinding getBinding() {
        DialogSortingBinding current = this.binding;
        if (current == null) {
            o_2.h0("bindingDialog");
            throw null;
        }
        return current;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        o_2.i(layoutInflater, "inflater");
        // attachToRoot is false, so the view is returned as the fragment's root rather than added
        // to viewGroup here.
        View view = getLayoutInflater().inflate(R.layout.dialog_sorting, viewGroup, false);
        // Each required view is looked up in turn; a missing one throws with its resource name
        int id = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) c_2.e(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnOK;
            MaterialButton btnOK = (MaterialButton) c_2.e(view, R.id.btnOK);
            if (btnOK != null) {
                id = R.id.grpOption;
                RadioGroup grpOption = (RadioGroup) c_2.e(view, R.id.grpOption);
                if (grpOption != null) {
                    id = R.id.grpOrder;
                    RadioGroup grpOrder = (RadioGroup) c_2.e(view, R.id.grpOrder);
                    if (grpOrder != null) {
                        id = R.id.rbAscending;
                        RadioButton rbAscending = (RadioButton) c_2.e(view, R.id.rbAscending);
                        if (rbAscending != null) {
                            id = R.id.rbCreatedDate;
                            RadioButton rbCreatedDate = (RadioButton) c_2.e(view, R.id.rbCreatedDate);
                            if (rbCreatedDate != null) {
                                id = R.id.rbDescending;
                                RadioButton rbDescending = (RadioButton) c_2.e(view, R.id.rbDescending);
                                if (rbDescending != null) {
                                    id = R.id.rbDueDateReminde;
                                    RadioButton rbDueDateReminde = (RadioButton) c_2.e(view, R.id.rbDueDateReminde);
                                    if (rbDueDateReminde != null) {
                                        id = R.id.rbLastModified;
                                        RadioButton rbLastModified = (RadioButton) c_2.e(view, R.id.rbLastModified);
                                        if (rbLastModified != null) {
                                            id = R.id.rbName;
                                            RadioButton rbName = (RadioButton) c_2.e(view, R.id.rbName);
                                            if (rbName != null) {
                                                // The root is cast to LinearLayout, so
                                                // dialog_sorting must have a LinearLayout as its
                                                // outermost element or this line throws
                                                // ClassCastException.
                                                this.binding = new DialogSortingBinding((LinearLayout) view, btnCancel,
                                                        btnOK, grpOption, grpOrder, rbAscending, rbCreatedDate,
                                                        rbDescending, rbDueDateReminde, rbLastModified, rbName);
                                                // With nothing stored, sortType becomes 1 and
                                                // sortOrder 2, so last modified and descending start
                                                // checked.
                                                this.sortType = o_2.A(this).prefs.getInt("pref_sort_type", 1);
                                                this.sortOrder = o_2.A(this).prefs.getInt("pref_sort_order", 2);
                                                MaterialButton button = (MaterialButton) this.getBinding().btnCancel;
                                                o_2.h(button, "btnCancel");
                                                ViewUtils.setClickListener(button, new SortDialogClickListener(this, 0), false);
                                                button = (MaterialButton) this.getBinding().btnOK;
                                                o_2.h(button, "btnOK");
                                                ViewUtils.setClickListener(button, new SortDialogClickListener(this, 1), false);
                                                // A stored type outside 1 to 4 matches no case and
                                                // leaves every key button unchecked; case 4 is last
                                                // and needs no break.
                                                switch (this.sortType) {
                                                    case 1:
                                                        ((RadioButton) this.getBinding().rbLastModified).setChecked(true);
                                                        break;
                                                    case 2:
                                                        ((RadioButton) this.getBinding().rbCreatedDate).setChecked(true);
                                                        break;
                                                    case 3:
                                                        ((RadioButton) this.getBinding().rbName).setChecked(true);
                                                        break;
                                                    case 4:
                                                        ((RadioButton) this.getBinding().rbDueDateReminde).setChecked(true);
                                                }

                                                // Any order other than 1 or 2 leaves both direction
                                                // buttons unchecked. Example: a stored order of 1
                                                // and no stored type checks rbLastModified and
                                                // rbAscending.
                                                switch (this.sortOrder) {
                                                    case 1:
                                                        ((RadioButton) this.getBinding().rbAscending).setChecked(true);
                                                        break;
                                                    case 2:
                                                        ((RadioButton) this.getBinding().rbDescending).setChecked(true);
                                                }

                                                o_2.J("click_New_Category_HomeActivity", "dialog", "HomeActivity");
                                                LinearLayout root = (LinearLayout) this.getBinding().rootView;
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
        // Reached only when a lookup returned null; id then holds the one that failed, e.g.
        // R.id.grpOrder if that group is absent, and getResourceName turns it into a readable name
        // for the message.
        throw (new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id))));
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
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
