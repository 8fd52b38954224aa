/*
 * Lets the user move one note to another category through a bottom sheet whose list is a
 * RecyclerView fed by MultiItemAdapter. When the view is built, the note's category becomes the
 * preselected value, falling back to a value from the first list entry when the note has none. The
 * first entry marked isSelected is then taken out of this fragment's copy of the list before the
 * adapter sees it. Cancel, OK and the adapter's row taps are all ChangeCategoryClick instances
 * holding this fragment, so they can reach its public fields. The sheet opens expanded and cannot
 * be dragged.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

import app.dialog.handlers.ChangeCategoryClick;

import app.note.Category;
import app.note.Note;

import app.adapters.MultiItemAdapter;

import app.base.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MultiLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import utils.ViewUtils;

/**
 * Bottom sheet for picking the category of one note: selectedCategory is the id preselected in the
 * list.
 */
public final class ChangeCategoryDialog extends BottomSheetDialogFragment {
    /**
     * Read in onCreateView for its category; null only from the no-argument constructor.
     */
    public final Note note;
    public final ArrayList categoryList;
    /**
     * Value handed to the adapter as the preselection, set from the note or, when the note has
     * none, from the first entry.
     */
    public int selectedCategory;
    /**
     * Assigned in onCreateView once every required view has been found.
     */
    public MultiLayoutBinding binding;
    /** Row index picked in the list; MAX_VALUE until a row is tapped. */
    public int selectedIndex = Integer.MAX_VALUE;
    public final String TAG = "ChangeCategoryDialog";

    /**
     * The list is copied, because onCreateView removes an entry from it.
     */
    public ChangeCategoryDialog(Note note, ArrayList arrayList, Function1 callBackListener) {
        // The list must not be null; note and callback are stored as given.
        Intrinsics.checkNotNullParameter(arrayList, "categoryList");
        this.note = note;
        this.categoryList = new ArrayList(arrayList);
        this.callback = callBackListener;
    }

    public ChangeCategoryDialog() {
        // A null note and callback, so onCreate then closes the sheet because the callback is
        // null.
        this(null, new ArrayList(), null);
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.callback == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Declared below onCreate, but as a final field it is assigned in the constructor before
     * onCreate can run.
     */
    public final Function1 callback;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.dialog_change_category, viewGroup, false);
        // Each lookup below first sets i to the id it searches for, so a missing view is reported
        // by name at the end of the method.
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (materialButton != null) {
            i = R.id.btnOK;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnOK);
            if (materialButton2 != null) {
                i = R.id.loutBottom;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.loutBottom);
                if (linearLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.tvTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (textView != null) {
                            i = R.id.view;
                            View dividerView = ViewBindings.findChildViewById(inflate, R.id.view);
                            if (dividerView != null) {
                                // Views go into MultiLayoutBinding in lookup order. The OK button
                                // becomes secondaryAction and the RecyclerView becomes extraView,
                                // which is why both are cast back below.
                                this.binding = new MultiLayoutBinding((ConstraintLayout) inflate, materialButton, materialButton2, linearLayout, recyclerView, textView, dividerView);
                                // Handler value 0 is used for Cancel, 1 for OK and 2 for the
                                // adapter's rows, and all three hold this fragment.
                                ViewUtils.setClickListener(materialButton, new ChangeCategoryClick(this, 0), false);
                                MultiLayoutBinding multiLayoutBinding = this.binding;
                                if (multiLayoutBinding != null) {
                                    MaterialButton okButton = (MaterialButton) multiLayoutBinding.secondaryAction;
                                    Intrinsics.checkNotNullExpressionValue(okButton, "btnOK");
                                    ViewUtils.setClickListener(okButton, new ChangeCategoryClick(this, 1), false);
                                    // The note's category is preselected. Both -1 and 0 count as
                                    // none.
                                    int i2 = this.note.category;
                                    ArrayList arrayList = this.categoryList;
                                    // Fall back to the first category when the note has none
                                    if (i2 == -1 || i2 == 0) {
                                        // The fallback takes noteCount of entry 0 as the value.
                                        // For example, with note.category 0 and a first entry
                                        // whose noteCount is 4, selectedCategory becomes 4. An
                                        // empty list throws IndexOutOfBoundsException here.
                                        i2 = ((Category) arrayList.get(0)).noteCount;
                                    }
                                    this.selectedCategory = i2;
                                    // Logs the chosen value with an empty tag, for example
                                    // "EditTag selectPos 4".
                                    ErrorLogger.logError("", "EditTag selectPos " + i2);
                                    Iterator it = arrayList.iterator();
                                    Object next;
                                    // Finds the first Category with isSelected set; if none is
                                    // set, next ends as null and nothing is removed.
                                    while (true) {
                                        if (it.hasNext()) {
                                            next = it.next();
                                            if (((Category) next).isSelected) {
                                                break;
                                            }
                                        } else {
                                            next = null;
                                            break;
                                        }
                                    }
                                    Category category = (Category) next;
                                    if (category != null) {
                                        // Only this fragment's copy shrinks, and the caller's list
                                        // keeps the entry. At most one entry is removed even if
                                        // several are marked.
                                        arrayList.remove(category);
                                    }
                                    // The adapter gets the current selectedCategory and the
                                    // filtered list, and no later change to selectedCategory is
                                    // pushed to it from this class.
                                    MultiItemAdapter multiItemAdapter = new MultiItemAdapter(requireActivity(), this.selectedCategory, this.categoryList, new ChangeCategoryClick(this, 2), 2);
                                    MultiLayoutBinding multiLayoutBinding2 = this.binding;
                                    if (multiLayoutBinding2 != null) {
                                        ((RecyclerView) multiLayoutBinding2.extraView).setAdapter(multiItemAdapter);
                                        MultiLayoutBinding multiLayoutBinding3 = this.binding;
                                        if (multiLayoutBinding3 != null) {
                                            // Returns the ConstraintLayout that was inflated as
                                            // the root.
                                            ConstraintLayout rootLayout = multiLayoutBinding3.getRootLayout();
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                            return rootLayout;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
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
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height.
            sheetBehavior.setState(3);
        }
        if (sheetBehavior != null) {
            // With dragging off, a downward swipe no longer collapses or hides the sheet.
            sheetBehavior.setDraggable(false);
        }
    }
}
