/*
 * Shows a reusable confirmation bottom sheet whose title, message and optional button labels come
 * from the constructor. onCreateView fills the binding and hides the sub-message line. It then
 * wires submit and cancel to ConfirmationClick instances that hold this fragment, so they can
 * reach its fields such as action. A fragment built without an action closes itself in onCreate.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.ConfirmationClick;

import runtime.Intrinsics;

import app.binding.DialogConfirmationBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.ViewUtils;

import kotlin.jvm.functions.Function0;

/**
 * Generic confirm sheet: a title, a message, the positive and negative labels and the action the
 * positive button runs.
 */
public final class ConfirmationDialog extends BottomSheetDialogFragment {
    public final String title;
    public final String message;
    /**
     * Assigned in onCreateView before the listeners are attached.
     */
    public DialogConfirmationBinding binding;
    public final Function0 action;
    public final String positiveText;
    public final String negativeText;
    public final String TAG = "ConfirmationDialog";

    /**
     * Arguments are title, message, positive label, negative label and action, in that order.
     */
    public ConfirmationDialog(String str, String str2, String str3, String str4, Function0 zeroArgFunction) {
        this.title = str;
        this.message = str2;
        this.positiveText = str3;
        this.negativeText = str4;
        this.action = zeroArgFunction;
    }

    public ConfirmationDialog() {
        // Empty labels keep the layout's own button text, and the null action makes onCreate
        // dismiss the sheet.
        this("", "", "", "", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.action == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogConfirmationBinding inflate = DialogConfirmationBinding.inflate(getLayoutInflater(), viewGroup);
        this.binding = inflate;
        ((TextView) inflate.subMessageView).setVisibility(View.GONE);
        ((TextView) inflate.titleView).setText(this.title);
        // Title and message are applied without checks, so passing "" blanks them, unlike the
        // button labels.
        inflate.messageView.setText(this.message);
        // Custom button labels replace the defaults only when given
        if (this.positiveText.length() > 0) {
            ((MaterialButton) inflate.btnSubmit).setText(this.positiveText);
        }
        // For example, negativeText "Keep" relabels the cancel button, while "" leaves its default
        // label.
        if (this.negativeText.length() > 0) {
            ((MaterialButton) inflate.btnCancel).setText(this.negativeText);
        }
        DialogConfirmationBinding dialogConfirmationBinding = this.binding;
        if (dialogConfirmationBinding != null) {
            MaterialButton materialButton = (MaterialButton) dialogConfirmationBinding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnSubmit");
            // Handler value 0 goes to submit and 1 to cancel, and both get this fragment rather
            // than the binding.
            ViewUtils.setClickListener(materialButton, new ConfirmationClick(this, 0), false);
            MaterialButton materialButton2 = (MaterialButton) dialogConfirmationBinding.btnCancel;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnCancel");
            ViewUtils.setClickListener(materialButton2, new ConfirmationClick(this, 1), false);
            DialogConfirmationBinding dialogConfirmationBinding2 = this.binding;
            if (dialogConfirmationBinding2 != null) {
                // The layout root is held in the binding's container field and cast to
                // LinearLayout before being returned.
                LinearLayout container = (LinearLayout) dialogConfirmationBinding2.container;
                Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
                return container;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog;
        BottomSheetBehavior behavior;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        BottomSheetBehavior sheetBehavior = null;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (!(bottomSheetDialog == null || (behavior = bottomSheetDialog.getBehavior()) == null)) {
            sheetBehavior = behavior;
        }
        if (sheetBehavior != null) {
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet shows fully expanded
            // once its view exists.
            sheetBehavior.setState(3);
        }
    }
}
