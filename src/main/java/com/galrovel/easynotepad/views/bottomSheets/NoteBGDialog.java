package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NoteBgAdapter;

import app.base.AppContext;
import app.base.BaseActivity;
import app.base.NoteBackgrounds;

import app.binding.NoteBGBinding;

import app.callbacks.EditNoteLambda;

import app.dialog.handlers.NoteBGColorSelect;

import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galrovel.easynotepad.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import model.NoteBackground;
import functions.CallBackListener;


/**
 * Bottom sheet with two lists, plain colors and image backgrounds, each given bgName. The scroll
 * target comes from the background's position in the combined list.
 */
public final class NoteBGDialog extends BottomSheetDialogFragment {
    
    public final String bgName;
    public final CallBackListener listener;
    public NoteBGBinding binding;
    public NoteBgAdapter colorAdapter;
    public NoteBgAdapter bgAdapter;
    
    /**
     * Constructs a NoteBGDialog with the specified background name and listener.
     *
     * @param bgName The name of the currently selected background.
     * @param listener The callback handed to the dialog.
     */
    public NoteBGDialog(String bgName, EditNoteLambda listener) {
        // A null bgName throws NullPointerException here. The listener is stored without a check.
        Intrinsics.checkNotNullParameter(bgName, "bgName");
        this.bgName = bgName;
        this.listener = listener;
    }

    public NoteBGDialog() {
        this("", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.listener == null) {
            dismissAllowingStateLoss();
        }
    }
    
    /**
     * Expands the bottom sheet dialog.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BottomSheetBehavior behavior;
        Dialog dialog = this.getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        } else {
            behavior = null;
        }
        if (behavior != null) {
            behavior.setState(3);
        }
    }
    
    /**
     * Returns the style resource ID for the bottom sheet dialog theme.
     *
     * @return The resource ID of the custom dialog style.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
    
    /**
     * Creates and returns a custom-themed Dialog instance for the bottom sheet.
     *
     * @return A Dialog styled with the application's bottom sheet theme.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
    
    /**
     * Returns the NoteBGBinding instance used to access the dialog's UI components.
     *
     * @return the NoteBGBinding instance for the dialog
     */
    public NoteBGBinding getBinding() {
        // Before z has run the field is null, and this throws UninitializedPropertyAccessException
        // rather than returning null.
        NoteBGBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
    }
    
    /**
     * Inflates and initializes the dialog's layout, sets up RecyclerViews for color and image backgrounds, and scrolls to the current background.
     *
     * @return The root view of the inflated dialog layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.dialog_note_bg, viewGroup, false);
        int viewId = R.id.recyclerViewBg;
        // Both lists are required. A missing one falls through to the exception, which names it
        // through viewId.
        RecyclerView recyclerViewBg = (RecyclerView) c_2.e(inflate, viewId);
        if (recyclerViewBg != null) {
            viewId = R.id.recyclerViewColor;
            RecyclerView recyclerViewColor = (RecyclerView) c_2.e(inflate, viewId);
            if (recyclerViewColor != null) {
                this.binding = new NoteBGBinding((LinearLayout) inflate, recyclerViewBg, recyclerViewColor, 1);
                ArrayList backgrounds = NoteBackgrounds.backgrounds;
                BaseActivity.Companion.getClass();
                ArrayList addColorBackground = NoteBackgrounds.getPlainBackgrounds(AppContext.getContext());
                NoteBGColorSelect colorSelect = new NoteBGColorSelect(this, 0);
                // Both adapters receive bgName so either list can highlight the current
                // background. The handler variant is 0 for colors and 1 for images.
                this.colorAdapter = new NoteBgAdapter(addColorBackground, bgName, colorSelect);
                ArrayList addImageBackground = NoteBackgrounds.getImageBackgrounds(AppContext.getContext());
                colorSelect = new NoteBGColorSelect(this, 1);
                this.bgAdapter = new NoteBgAdapter(addImageBackground, bgName, colorSelect);
                this.getBinding();
                RecyclerView colorRecycler = (RecyclerView) this.getBinding().recyclerViewColor;
                if (colorAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                    throw null;
                }
                colorRecycler.setAdapter(colorAdapter);
                RecyclerView bgRecycler = (RecyclerView) this.getBinding().recyclerViewBg;
                if (bgAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bgAdapter");
                    throw null;
                }
                bgRecycler.setAdapter(bgAdapter);
                NoteBackground background = NoteBackgrounds.findBackground(AppContext.getContext(), bgName);
                // Worked example: index 30 scrolls the image list to 30 - 23 = 7, while index 5
                // scrolls the color list to 5. If the background is not found in the list, indexOf
                // gives -1 and the color list receives -1.
                int indexOf = NoteBackgrounds.backgrounds.indexOf(background);
                // The first 23 entries are plain colors, the rest are image backgrounds
                if (indexOf > 22) {
                    ((RecyclerView) this.getBinding().recyclerViewBg).scrollToPosition(indexOf - 23);
                } else {
                    ((RecyclerView) this.getBinding().recyclerViewColor).scrollToPosition(indexOf);
                }
                NoteBGBinding noteBGBinding = this.getBinding();
                LinearLayout root = (noteBGBinding.variant == 1
                        ? (LinearLayout) noteBGBinding.root
                        : (LinearLayout) noteBGBinding.root);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }

        // This is reached only when a lookup above returned null, and viewId holds the ID that
        // failed.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
