/*
 * Builds a bottom sheet for creating a category. It has a name field with a clear icon, submit and
 * cancel buttons, and six suggested names shown as buttons. When the view is built, every existing
 * category name from the constructor's list is lowercased, and each suggestion whose lowercased
 * text matches one is hidden. The suggestion area itself is hidden once all six are gone. Every
 * click handler gets the binding together with this fragment or only the binding. A fragment with
 * no callback, as made by the no-argument constructor, dismisses itself in onCreate.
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

import app.datastore.CancelClick;

import app.dialog.handlers.AddCategoryClick;
import app.dialog.handlers.ClearTextClick;
import app.dialog.handlers.PinTextWatcher;

import app.binding.DialogAddCategoryBinding;

import app.note.Category;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.ViewUtils;

import functions.CallBackListener;

public final class AddCategoryDialog extends BottomSheetDialogFragment {
    /**
     * Existing categories, read only to decide which suggestions to hide; the caller's list object
     * is kept, not copied.
     */
    public final ArrayList categories;
    /**
     * Null only when the caller passes null or uses the no-argument constructor, and then onCreate
     * closes the sheet.
     */
    public final CallBackListener categoryCallback;
    /**
     * Assigned in onCreateView, and the handlers built there receive the same binding object.
     */
    public DialogAddCategoryBinding dialogBinding;
    public final String dialogTag = "AddCategoryDialog";

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the same theme as getTheme, and creating a BottomSheetDialog here is what lets
        // onViewCreated find a sheet behavior to expand.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogAddCategoryBinding inflate = DialogAddCategoryBinding.inflate(getLayoutInflater(), viewGroup);
        // Stored right away so the visibility pass further down can read it back from the field.
        this.dialogBinding = inflate;
        MaterialButton button = inflate.btnSubmit;
        Intrinsics.checkNotNullExpressionValue(button, "btnSubmit");
        // Submit and the six suggestion buttons all use AddCategoryClick with the binding and this
        // fragment, and only the integer differs: 1 here, 2 to 6 for suggestions one to five, 0
        // for the sixth.
        ViewUtils.setClickListener(button, new AddCategoryClick(inflate, this, 1), false);
        MaterialButton button2 = inflate.btnCancel;
        Intrinsics.checkNotNullExpressionValue(button2, "btnCancel");
        // CancelClick takes its integer first and the fragment second, the reverse order of the
        // other handlers.
        ViewUtils.setClickListener(button2, new CancelClick(2, this), false);
        TextView textView = inflate.edtName;
        Intrinsics.checkNotNullExpressionValue(textView, "edtName");
        // The watcher is added once per view creation and gets the binding, not the fragment.
        textView.addTextChangedListener(new PinTextWatcher(0, inflate));
        ImageView imageView = inflate.icClear;
        Intrinsics.checkNotNullExpressionValue(imageView, "icClear");
        ViewUtils.setClickListener(imageView, new ClearTextClick(inflate, 0), false);
        MaterialButton materialButton = inflate.btnCategory1;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnCategory1");
        ViewUtils.setClickListener(materialButton, new AddCategoryClick(inflate, this, 2), false);
        MaterialButton materialButton2 = inflate.btnCategory2;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnCategory2");
        ViewUtils.setClickListener(materialButton2, new AddCategoryClick(inflate, this, 3), false);
        MaterialButton materialButton3 = inflate.btnCategory3;
        Intrinsics.checkNotNullExpressionValue(materialButton3, "btnCategory3");
        ViewUtils.setClickListener(materialButton3, new AddCategoryClick(inflate, this, 4), false);
        MaterialButton materialButton4 = inflate.btnCategory4;
        Intrinsics.checkNotNullExpressionValue(materialButton4, "btnCategory4");
        ViewUtils.setClickListener(materialButton4, new AddCategoryClick(inflate, this, 5), false);
        MaterialButton materialButton5 = inflate.btnCategory5;
        Intrinsics.checkNotNullExpressionValue(materialButton5, "btnCategory5");
        ViewUtils.setClickListener(materialButton5, new AddCategoryClick(inflate, this, 6), false);
        MaterialButton materialButton6 = inflate.btnCategory6;
        Intrinsics.checkNotNullExpressionValue(materialButton6, "btnCategory6");
        ViewUtils.setClickListener(materialButton6, new AddCategoryClick(inflate, this, 0), false);
        DialogAddCategoryBinding dialogAddCategoryBinding = this.dialogBinding;
        // The sixth suggestion starts as GONE and switches to VISIBLE only when its name is still
        // free.
        int i = View.GONE;
        if (dialogAddCategoryBinding != null) {
            // The name field is cleared on every view creation, before the suggestions are
            // filtered.
            dialogAddCategoryBinding.edtName.setText("");
            ArrayList arrayList = new ArrayList();
            // Lowercasing with Locale.ROOT on both sides makes the match case-insensitive and
            // independent of the device language. For example, an existing category "Ideas" would
            // hide a suggestion whose text reads "IDEAS". An empty list hides nothing, so all six
            // suggestions show.
            Iterator it = this.categories.iterator();
            while (it.hasNext()) {
                String lowerCase = ((Category) it.next()).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                arrayList.add(lowerCase);
            }
            // Hide the suggestions whose category already exists
            dialogAddCategoryBinding.btnCategory1.setVisibility(arrayList.contains(getString(R.string.suggest_category1).toLowerCase(Locale.ROOT)) ? View.GONE : View.VISIBLE);
            dialogAddCategoryBinding.btnCategory2.setVisibility(arrayList.contains(getString(R.string.suggest_category2).toLowerCase(Locale.ROOT)) ? View.GONE : View.VISIBLE);
            dialogAddCategoryBinding.btnCategory3.setVisibility(arrayList.contains(getString(R.string.suggest_category3).toLowerCase(Locale.ROOT)) ? View.GONE : View.VISIBLE);
            dialogAddCategoryBinding.btnCategory4.setVisibility(arrayList.contains(getString(R.string.suggest_category4).toLowerCase(Locale.ROOT)) ? View.GONE : View.VISIBLE);
            dialogAddCategoryBinding.btnCategory5.setVisibility(arrayList.contains(getString(R.string.suggest_category5).toLowerCase(Locale.ROOT)) ? View.GONE : View.VISIBLE);
            // The sixth button goes through the preset i instead of an inline condition, but the
            // rule is the same as for the other five.
            MaterialButton materialButton7 = dialogAddCategoryBinding.btnCategory6;
            if (!arrayList.contains(getString(R.string.suggest_category6).toLowerCase(Locale.ROOT))) {
                i = View.VISIBLE;
            }
            materialButton7.setVisibility(i);
            MaterialButton materialButton8 = dialogAddCategoryBinding.btnCategory1;
            // The visibilities read here are the ones set just above, so the test sees the
            // filtering result, not the layout defaults.
            int visibility = materialButton8.getVisibility();
            View suggestionsView = dialogAddCategoryBinding.flowLayoutMain;
            // Show the suggestion area only while at least one suggestion is visible
            if (visibility == View.VISIBLE || dialogAddCategoryBinding.btnCategory2.getVisibility() == View.VISIBLE || dialogAddCategoryBinding.btnCategory3.getVisibility() == View.VISIBLE || dialogAddCategoryBinding.btnCategory4.getVisibility() == View.VISIBLE || dialogAddCategoryBinding.btnCategory5.getVisibility() == View.VISIBLE || dialogAddCategoryBinding.btnCategory6.getVisibility() == View.VISIBLE) {
                suggestionsView.setVisibility(View.VISIBLE);
            } else {
                // With all six names already taken there is nothing to suggest, so the whole flow
                // area is removed from the layout.
                suggestionsView.setVisibility(View.GONE);
            }
            LinearLayout linearLayout = this.dialogBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
            return linearLayout;
        }
        // Reached only when the binding is null after inflation.
        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog;
        BottomSheetBehavior behavior;
        // getDialog can return null or another Dialog type, and in either case the sheet state is
        // left alone.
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
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
            // at its peek height.
            sheetBehavior.setState(3);
        }
    }

    /**
     * categoryList must not be null. The callback may be null, which makes onCreate close the
     * sheet.
     */
    public AddCategoryDialog(ArrayList arrayList, CallBackListener callBackListener) {
        Intrinsics.checkNotNullParameter(arrayList, "categoryList");
        this.categories = arrayList;
        this.categoryCallback = callBackListener;
    }

    /**
     * An empty list and a null callback, so a fragment built this way dismisses itself in
     * onCreate.
     */
    public AddCategoryDialog() {
        this(new ArrayList(), null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.categoryCallback == null) {
            dismissAllowingStateLoss();
        }
    }
}
