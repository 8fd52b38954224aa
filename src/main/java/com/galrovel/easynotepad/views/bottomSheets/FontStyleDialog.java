/*
 * Shows a bottom-sheet picker of note fonts and connects its buttons and list to FontStyleClick
 * handlers, each of which receives this fragment. onCreate closes the sheet when no listener was
 * supplied. onCreateView inflates the layout and checks that all five required child views exist.
 * It then builds the binding, fills fontList with a Roboto default entry followed by the other
 * font entries, marks the entry whose name equals fontName as selected, and attaches an adapter
 * scrolled to that entry. onViewCreated then opens the sheet fully. The public fields binding,
 * selectedIndex, fontName and fontList are state shared with those handlers.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiItemAdapter;

import app.binding.DialogConfirmationBinding;

import app.callbacks.EditNoteLambda;

import app.dialog.handlers.FontStyleClick;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mh0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.galrovel.easynotepad.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.FontItem;

import utils.ViewUtils;
import functions.CallBackListener;


public final class FontStyleDialog extends BottomSheetDialogFragment {
    
    /**
     * Assigned in onCreateView only after every required child view has been found, so it is null
     * until the first view creation.
     */
    public DialogConfirmationBinding binding;
    /**
     * Position in fontList of the first entry whose name equals fontName, or -1 when no entry
     * matches; the list is scrolled to this position.
     */
    public int selectedIndex;
    /**
     * Not final, so a handler holding this fragment can replace it; onCreateView compares every
     * entry's name against it.
     */
    public String fontName;
    public final CallBackListener listener;
    /**
     * Created once in the constructor and never cleared, so every run of onCreateView appends the
     * whole font set to this same list again.
     */
    public ArrayList<FontItem> fontList;
    public final String dialogTag = "FontStyleDialog";
    
    /**
     * Constructs a FontStyleDialog with the specified font name and a callback listener.
     *
     * @param fontName The currently selected font name.
     * @param listener The callback handed to the dialog.
     */
    public FontStyleDialog(String fontName, EditNoteLambda listener) {
        // Rejects a null fontName with an exception before any field is set; an empty name is
        // accepted.
        Intrinsics.checkNotNullParameter(fontName, "fontName");
        this.fontName = fontName;
        this.listener = listener;
        this.fontList = new ArrayList<>();
    }

    /**
     * Fragments re-created by the system go through this public no-argument constructor, which
     * gives an empty font name and a null listener; onCreate detects the null listener.
     */
    public FontStyleDialog() {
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
     * Expands the bottom sheet dialog after the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BottomSheetBehavior behavior;
        Dialog dialog = this.getDialog();
        // getDialog can return null or a plain Dialog, so the cast is guarded and the expansion
        // below is simply skipped in those cases.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            behavior = bottomSheetDialog.getBehavior();
        } else {
            behavior = null;
        }
        if (behavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height instead
            // of its collapsed peek height.
            behavior.setState(3);
        }
    }
    
    /**
     * Specifies the custom theme for this bottom sheet dialog as defined in the app's style resources.
     *
     * @return the resource ID of the style to apply to this dialog
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
    
    /**
     * Creates a custom themed bottom sheet dialog.
     *
     * @return a Dialog instance with the application's bottom sheet theme.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes the same style that getTheme returns, so the dialog is themed even though it is
        // built here directly.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
    
    /**
     * Inflates the layout for the font style selection bottom sheet dialog and initializes UI components and logic.
     *
     * @return The root view of the inflated dialog layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Object selectedFont;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated against viewGroup for layout parameters but not attached, because the fragment
        // attaches the returned view itself.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_font_style, viewGroup, false);
        // viewId is updated before each lookup, so if a lookup returns null the fall-through at
        // the end reports exactly that view's id.
        int viewId = R.id.btnCancel;
        MaterialButton cancelButton = (MaterialButton) c_2.e(inflate, viewId);
        if (cancelButton != null) {
            viewId = R.id.btnSubmit;
            MaterialButton submitButton = (MaterialButton) c_2.e(inflate, viewId);
            if (submitButton != null) {
                viewId = R.id.layoutButtons;
                LinearLayout layoutButtons = (LinearLayout) c_2.e(inflate, viewId);
                if (layoutButtons != null) {
                    viewId = R.id.recyclerViewFontStyle;
                    RecyclerView recyclerView = (RecyclerView) c_2.e(inflate, viewId);
                    if (recyclerView != null) {
                        viewId = R.id.txtTitle;
                        TextView titleView = (TextView) c_2.e(inflate, viewId);
                        if (titleView != null) {
                            // Built only once all five lookups are non-null; the nesting means any
                            // null skips straight to the missing-view exception.
                            binding = new DialogConfirmationBinding(
                                    (ConstraintLayout) inflate, cancelButton, submitButton, layoutButtons,
                                    recyclerView, titleView
                            );
                            List<FontItem> addFont = fontList;
                            // The first entry uses a localized label from string resources, while
                            // the other entries below all pass the fixed "Quick Notes" string.
                            String defaultName = this.getString(R.string.default_value);
                            Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");
                            // On the first run the list starts empty, so this default entry sits
                            // at index 0.
                            addFont.add(new FontItem("roboto_regular", defaultName, R.font.roboto_regular));
                            mh0.x("ubuntu", "Quick Notes", R.font.ubuntu, fontList);
                            mh0.x("montserrat_alternates", "Quick Notes", R.font.montserrat_alternates, fontList);
                            mh0.x("futura", "Quick Notes", R.font.futura, fontList);
                            mh0.x("font_comicsans_regular", "Quick Notes", R.font.font_comicsans_regular, fontList);
                            mh0.x("font_comfortaa_bold", "Quick Notes", R.font.font_comfortaa_bold, fontList);
                            mh0.x("marker_felt", "Quick Notes", R.font.marker_felt, fontList);
                            mh0.x("great_vibes", "Quick Notes", R.font.great_vibes, fontList);
                            mh0.x("magiera", "Quick Notes", R.font.magiera, fontList);
                            mh0.x("dancing_script", "Quick Notes", R.font.dancing_script, fontList);
                            mh0.x("black_ops", "Quick Notes", R.font.black_ops, fontList);
                            mh0.x("jersey", "Quick Notes", R.font.jersey, fontList);
                            mh0.x("sacramento", "Quick Notes", R.font.sacramento, fontList);
                            mh0.x("silkscreen", "Quick Notes", R.font.silkscreen, fontList);
                            mh0.x("josefin_slab", "Quick Notes", R.font.josefin_slab, fontList);
                            mh0.x("major_mono", "Quick Notes", R.font.major_mono, fontList);
                            mh0.x("merienda", "Quick Notes", R.font.merienda, fontList);
                            mh0.x("metal_mania", "Quick Notes", R.font.metal_mania, fontList);
                            mh0.x("aclonica", "Quick Notes", R.font.aclonica, fontList);
                            mh0.x("bubble_love", "Quick Notes", R.font.bubble_love, fontList);
                            mh0.x("cute_notes", "Quick Notes", R.font.cute_notes, fontList);
                            mh0.x("enchanted_land", "Quick Notes", R.font.enchanted_land, fontList);
                            mh0.x("filigran", "Quick Notes", R.font.filigran, fontList);
                            mh0.x("fonarto", "Quick Notes", R.font.fonarto, fontList);
                            mh0.x("gladifilthefte", "Quick Notes", R.font.gladifilthefte, fontList);
                            mh0.x("hanged", "Quick Notes", R.font.hanged, fontList);
                            mh0.x("kg_chasing_cars", "Quick Notes", R.font.kg_chasing_cars, fontList);
                            mh0.x("kosans", "Quick Notes", R.font.kosans, fontList);
                            mh0.x("loveyou", "Quick Notes", R.font.loveyou, fontList);
                            mh0.x("moare_light", "Quick Notes", R.font.moare_light, fontList);
                            mh0.x("otra", "Quick Notes", R.font.otra, fontList);
                            mh0.x("spirax", "Quick Notes", R.font.spirax, fontList);
                            mh0.x("ankh_sanctuary", "Quick Notes", R.font.ankh_sanctuary, fontList);
                            mh0.x("evermore", "Quick Notes", R.font.evermore, fontList);
                            mh0.x("kahlil", "Quick Notes", R.font.kahlil, fontList);
                            mh0.x("nearo_medium", "Quick Notes", R.font.nearo_medium, fontList);
                            mh0.x("quackey", "Quick Notes", R.font.quackey, fontList);
                            mh0.x("quite_magical", "Quick Notes", R.font.quite_magical, fontList);
                            mh0.x("rainbow_colors", "Quick Notes", R.font.rainbow_colors, fontList);
                            mh0.x("theorydisplay", "Quick Notes", R.font.theorydisplay, fontList);
                            mh0.x("whalei_tried", "Quick Notes", R.font.whalei_tried, fontList);
                            mh0.x("youth_touch", "Quick Notes", R.font.youth_touch, fontList);
                            mh0.x("stripes", "Quick Notes", R.font.stripes, fontList);
                            mh0.x("vinque", "Quick Notes", R.font.vinque, fontList);
                            mh0.x("yellow_ginger", "Quick Notes", R.font.yellow_ginger, fontList);
                            mh0.x("you_are_one", "Quick Notes", R.font.you_are_one, fontList);
                            mh0.x("pacifico", "Quick Notes", R.font.pacifico, fontList);
                            mh0.x("poetsen_one", "Quick Notes", R.font.poetsen_one, fontList);
                            mh0.x("rajdhani", "Quick Notes", R.font.rajdhani, fontList);
                            mh0.x("rowdies", "Quick Notes", R.font.rowdies, fontList);
                            mh0.x("floane", "Quick Notes", R.font.floane, fontList);
                            mh0.x("adistro", "Quick Notes", R.font.adistro, fontList);
                            mh0.x("lobstertwo", "Quick Notes", R.font.lobstertwo, fontList);


                            // First pass finds the first entry whose name equals fontName; for
                            // example, if the third entry matches, the loop stops there and
                            // indexOf returns 2.
                            ArrayList<FontItem> fontItems = fontList;
                            Iterator<FontItem> iterator = fontItems.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    selectedFont = iterator.next();
                                    FontItem fontItem = (FontItem) selectedFont;
                                    if (Intrinsics.areEqual(fontItem.name, fontName)) {
                                        break;
                                    }
                                } else {
                                    // No match leaves selectedFont null, so indexOf(null) gives -1
                                    // unless the list holds a null entry.
                                    selectedFont = null;
                                    break;
                                }
                            }
                            selectedIndex = fontItems.indexOf(selectedFont);
                            // Second pass flags only the first matching entry, so with duplicate
                            // names, such as after fontList has been refilled, only the earliest
                            // copy is marked selected.
                            Iterator<FontItem> iterator2 = fontList.iterator();
                            while (true) {
                                if (iterator2.hasNext()) {
                                    FontItem selected = iterator2.next();
                                    if (Intrinsics.areEqual(selected.name, fontName)) {
                                        selected.selected = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // binding was assigned a few steps earlier, so this branch is not
                            // reached on this path; throw null only satisfies the compiler,
                            // because throwUninitializedPropertyAccessException always throws.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                            else {
                                cancelButton = (MaterialButton) binding.btnCancel;

                                Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");

                                // Handler mode 0 is bound to the cancel button; the integer passed
                                // to FontStyleClick is the only thing that distinguishes the three
                                // handlers created in this method.
                                ViewUtils.setClickListener(cancelButton, new FontStyleClick(this, 0), false);

                                submitButton = (MaterialButton) binding.btnSubmit;
                                Intrinsics.checkNotNullExpressionValue(submitButton, "btnSubmit");

                                
                                // Mode 1 is bound to the submit button, which lets the handler act
                                // on the fragment's current selectedIndex and fontList.
                                ViewUtils.setClickListener(submitButton, new FontStyleClick(this, 1), false);
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                    throw null;
                                }
                                // requireContext throws IllegalStateException if the fragment is
                                // not attached to a host.
                                Context context = this.requireContext();
                                FontStyleClick clickListener = new FontStyleClick(this, 2);
                                // Mode 2 goes to the adapter together with the shared fontList, so
                                // any change the adapter makes to the list is visible to the other
                                // handlers.
                                MultiItemAdapter adapter = new MultiItemAdapter(3, context, fontList, clickListener);
                                RecyclerView recyclerView2 = (RecyclerView) binding.titleView;
                                recyclerView2.setAdapter(adapter);
                                // Brings the preselected font into view; selectedIndex is -1 when
                                // fontName matched no entry.
                                recyclerView2.scrollToPosition(selectedIndex);
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                    throw null;
                                }
                                // The returned view depends on the binding's $$type field: 1
                                // selects subMessageView, and any other value selects btnCancel,
                                // each cast to ConstraintLayout.
                                ConstraintLayout root = (binding.$$type == 1
                                        ? (ConstraintLayout) binding.subMessageView
                                        : (ConstraintLayout) binding.btnCancel);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null; getResourceName turns the
        // failing id into its package:type/entry name for the exception message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
