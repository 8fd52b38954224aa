/*
 * Shows a bottom sheet about deleting a category, reusing the confirmation layout with only its
 * sub-message visible. The text is built from two string resources joined through the all_quote
 * format resource. No listeners are attached in this class.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galrovel.easynotepad.R;

import runtime.Intrinsics;

import app.binding.DialogConfirmationBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DeleteCategoryDialog extends BottomSheetDialogFragment {
    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Creating a BottomSheetDialog here is what lets onViewCreated obtain a behavior to
        // expand.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogConfirmationBinding inflate = DialogConfirmationBinding.inflate(getLayoutInflater(), viewGroup);
        TextView textView = (TextView) inflate.subMessageView;
        // The title and message are cleared, so the sub-message carries the
        // whole text.
        textView.setVisibility(View.VISIBLE);
        ((TextView) inflate.titleView).setText((CharSequence) null);
        inflate.messageView.setText((CharSequence) null);
        // Both parts are resolved for the current locale and passed to all_quote as its two format
        // arguments, first part then second.
        String firstPart = getString(R.string.delete_category_msg_sub_1);
        Intrinsics.checkNotNullExpressionValue(firstPart, "getString(...)");
        String secondPart = getString(R.string.delete_category_msg_sub_2);
        Intrinsics.checkNotNullExpressionValue(secondPart, "getString(...)");
        textView.setText(getResources().getString(R.string.all_quote, new Object[]{firstPart, secondPart}));
        // The container is returned without a cast, and the binding is not kept in a field.
        return inflate.container;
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
            // State 3 is BottomSheetBehavior.STATE_EXPANDED; without a BottomSheetDialog the state
            // is left alone.
            sheetBehavior.setState(3);
        }
    }
}
