/*
 * Shows a bottom sheet with two choices for starting a new note. Each choice is a clickable row
 * handled by AddNotesClick with this fragment and a different integer. The layout is inflated by
 * hand and its three required views are looked up one by one, and the first missing one aborts
 * with an exception naming its resource. The sheet opens fully expanded.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.AddNotesClick;

import app.binding.NoteItemBinding;

import runtime.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.ViewUtils;

public final class AddNotesDialog extends BottomSheetDialogFragment {

    /**
     * Set once in onCreateView; the handlers get this fragment, not the binding.
     */
    public NoteItemBinding dialogBinding;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the returned root becomes the fragment's view, and the container
        // only supplies layout parameters.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_add_notes, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first one that came back null.
        int i = R.id.btnCheckList;
        LinearLayout linearLayout = (LinearLayout) c_2.e(inflate, R.id.btnCheckList);
        if (linearLayout != null) {
            i = R.id.btnText;
            LinearLayout linearLayout2 = (LinearLayout) c_2.e(inflate, R.id.btnText);
            if (linearLayout2 != null) {
                i = R.id.txtTitle;
                TextView textView = (TextView) c_2.e(inflate, R.id.txtTitle);
                if (textView != null) {
                    // The three found views go into the binding in lookup order, with 0 as the
                    // final argument.
                    this.dialogBinding = new NoteItemBinding((LinearLayout) inflate, linearLayout, linearLayout2, textView, 0);
                    // The btnText row gets AddNotesClick value 0, and the view the binding stores
                    // as checkBox, cast to LinearLayout, gets value 1.
                    ViewUtils.setClickListener(linearLayout2, new AddNotesClick(this, 0), false);
                    NoteItemBinding noteItemBinding = this.dialogBinding;
                    if (noteItemBinding != null) {
                        ViewUtils.setClickListener((LinearLayout) noteItemBinding.checkBox, new AddNotesClick(this, 1), false);
                        NoteItemBinding noteItemBinding2 = this.dialogBinding;
                        if (noteItemBinding2 != null) {
                            LinearLayout asLinearLayout = noteItemBinding2.asLinearLayout();
                            Intrinsics.checkNotNullExpressionValue(asLinearLayout, "getRoot(...)");
                            return asLinearLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    throw null;
                }
            }
        }
        // Only reached when a required view is missing; getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog;
        BottomSheetBehavior behavior;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.getDialog();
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
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height;
            // without a BottomSheetDialog nothing happens.
            sheetBehavior.setState(3);
        }
    }
}
