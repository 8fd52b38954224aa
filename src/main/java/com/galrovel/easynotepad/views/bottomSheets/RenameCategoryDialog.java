/*
 * Shows a bottom sheet for renaming one category, built on the add-category layout. onCreateView
 * binds that layout and attaches click handlers to submit, cancel, the clear icon and six category
 * buttons. It then removes the current category from its own copy of the list, fills the name
 * field and relabels the sheet for renaming. Each handler is given the binding and this fragment,
 * whose public fields expose categoryList, category and listener. The binding field is set only in
 * onCreateView, so anything that reads it depends on that method having run; onViewCreated then
 * expands the sheet.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.ClearTextClick;
import app.dialog.handlers.PinTextWatcher;
import app.dialog.handlers.RenameCategoryClickListener;

import app.datastore.CancelClick;

import app.note.Category;

import ga.o_2;

import app.binding.DialogAddCategoryBinding;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.ViewUtils;

import kotlin.jvm.functions.Function1;

import app.callbacks3.MultiActionLambda;

public final class RenameCategoryDialog extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView assigns it; the checks further down throw rather than continue when
     * it is null.
     */
    public DialogAddCategoryBinding binding;
    public final Category category;
    /**
     * Holds the fragment's own copy of the caller's list; after onCreateView it lacks one entry
     * equal to the renamed category.
     */
    public final ArrayList categoryList;
    /**
     * Holds the MultiActionLambda passed in; it is null only when the no-argument constructor ran,
     * which onCreate treats as the cue to close.
     */
    public final Function1 listener;
    public final String dialogTag = "RenameCategoryDialog";

    /**
     * categoryList must be non-null and is copied, so removing the renamed category in
     * onCreateView leaves the caller's list alone. The category is not checked here, but onCreateView
     * reads its name, so a null one fails there.
     */
    public RenameCategoryDialog(ArrayList arrayList, Category category, MultiActionLambda multiActionLambda) {
        super();
        o_2.i(arrayList, "categoryList");
        this.categoryList = new ArrayList(arrayList);
        this.category = category;
        this.listener = multiActionLambda;
    }

    public RenameCategoryDialog() {
        // Used when the framework re-creates the fragment; the null listener passed here is what
        // onCreate looks for.
        this(new ArrayList(), null, null);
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
        // Builds the BottomSheetDialog itself with the same style getTheme reports, so
        // onViewCreated can reach its behavior.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        o_2.i(layoutInflater, "inflater");
        // Inflates with the fragment's getLayoutInflater rather than the inflater argument,
        // passing viewGroup as the parent.
        DialogAddCategoryBinding dialogBinding = DialogAddCategoryBinding.inflate(getLayoutInflater(), viewGroup);
        this.binding = dialogBinding;

        MaterialButton button = dialogBinding.btnSubmit;
        o_2.h(button, "btnSubmit");
        // One handler class serves several controls, told apart by an action number: 1 for submit,
        // 2 to 6 for the first five category buttons and 0 for the sixth.
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 1), false);
        button = dialogBinding.btnCancel;
        o_2.h(button, "btnCancel");
        ViewUtils.setClickListener(button, new CancelClick(4, this), false);
        TextView nameField = dialogBinding.edtName;
        o_2.h(nameField, "edtName");
        // The watcher receives the whole binding, so each edit of the name can update other views
        // in it.
        nameField.addTextChangedListener(new PinTextWatcher(1, dialogBinding));
        ImageView clearIcon = dialogBinding.icClear;
        o_2.h(clearIcon, "icClear");
        ViewUtils.setClickListener(clearIcon, new ClearTextClick(dialogBinding, 1), false);
        button = dialogBinding.btnCategory1;
        o_2.h(button, "btnCategory1");
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 2), false);
        button = dialogBinding.btnCategory2;
        o_2.h(button, "btnCategory2");
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 3), false);
        button = dialogBinding.btnCategory3;
        o_2.h(button, "btnCategory3");
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 4), false);
        button = dialogBinding.btnCategory4;
        o_2.h(button, "btnCategory4");
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 5), false);
        button = dialogBinding.btnCategory5;
        o_2.h(button, "btnCategory5");
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 6), false);
        button = dialogBinding.btnCategory6;
        o_2.h(button, "btnCategory6");
        ViewUtils.setClickListener(button, new RenameCategoryClickListener(dialogBinding, this, 0), false);

        // The category being renamed is not offered as a choice
        ArrayList list = this.categoryList;
        Category category = this.category;
        // ArrayList.remove drops only the first equal entry and does nothing when it is absent. If
        // the view is recreated, onCreateView runs again and removes one more equal entry.
        list.remove(category);
        // binding was assigned a few lines above from a non-null value, so on this path the
        // throwing branch is not taken.
        DialogAddCategoryBinding current = this.binding;
        if (current == null) {
            o_2.h0("bindingDialog");
            throw null;
        }

        // Pre-fills the current name for editing; a null category from the no-argument constructor
        // would throw at this read.
        current.edtName.setText(category.name);
        // Hiding flowLayoutMain and relabelling the title and submit button with R.string.rename
        // turns the add form into a rename form.
        current.flowLayoutMain.setVisibility(View.GONE);
        current.tvTitle.setText(getString(R.string.rename));
        current.btnSubmit.setText(getString(R.string.rename));
        DialogAddCategoryBinding rootBinding = this.binding;
        if (rootBinding == null) {
            o_2.h0("bindingDialog");
            throw null;
        }

        LinearLayout root = rootBinding.rootView;
        o_2.h(root, "getRoot(...)");
        return root;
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
