/*
 * Shows a bottom sheet with five star checkboxes and a submit button. A listener is passed to the
 * constructor, and a sheet created without one dismisses itself in onCreate. onCreateView checks
 * the required child views, builds a DrawerCalendarBinding, fills starBoxes in a fixed order, and
 * gives every star and the submit button a RatingClickHandler with its own index. The static
 * updateStars and updateRatingText work through getBinding and starBoxes, so they rely on
 * onCreateView having already run. getTheme, onCreateDialog and onViewCreated set the style and
 * open the sheet expanded.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.customViews.MediumTextView;


import app.binding.DrawerCalendarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;



import app.dialog.handlers.RatingClickHandler;

import utils.ViewUtils;

public final class RatingDialog extends BottomSheetDialogFragment {

    /**
     * Set only by the constructors. In this class it is only compared with null in onCreate.
     */
    public final Function1 listener;
    public DrawerCalendarBinding binding;
    /**
     * Positions follow the order of the array built in onCreateView, and updateStars relies on
     * those positions to decide which boxes are checked.
     */
    public final ArrayList<CheckBox> starBoxes = new ArrayList<>();


    public RatingDialog(Function1 listener) {
        this.listener = listener;
    }

    /**
     * A fragment created with no arguments has a null listener, so onCreate closes it at once.
     */
    public RatingDialog() {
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

    /**
     * Reads the binding through getBinding, so it fails if called before onCreateView. The
     * arguments fill textToolbarTitle, textCurrentDate and the layoutRoot image, in that order.
     */
    public static final void updateRatingText(RatingDialog dialog, int titleResId, int descriptionResId, int imageResId) {
        ((MediumTextView) dialog.getBinding().textToolbarTitle).setText(dialog.getString(titleResId));
        ((MediumTextView) dialog.getBinding().textCurrentDate).setText(dialog.getString(descriptionResId));
        ((ShapeableImageView) dialog.getBinding().layoutRoot).setImageResource(imageResId);
    }

    public static final void updateStars(RatingDialog dialog, CheckBox clickedStar) {
        // layoutCurrentDate is the fifth and last box added to starBoxes, so this is true only for
        // that box.
        boolean is5Star = clickedStar == (CheckBox) dialog.getBinding().layoutCurrentDate;
        if (is5Star) {
            ((LottieAnimationView) dialog.getBinding().layoutLeadingIcons).setVisibility(View.INVISIBLE);
            LottieAnimationView firstPlay = (LottieAnimationView) dialog.getBinding().imageClose;
            firstPlay.playAnimation();
            LottieAnimationView celebrationLottie = (LottieAnimationView) dialog.getBinding().imageClose;
            ViewUtils.show(celebrationLottie);
            LottieAnimationView secondPlay = (LottieAnimationView) dialog.getBinding().imageClose;
            secondPlay.playAnimation();
        } else {
            ((LottieAnimationView) dialog.getBinding().imageClose).setVisibility(View.INVISIBLE);
            LottieAnimationView pausedCelebration = (LottieAnimationView) dialog.getBinding().imageClose;
            pausedCelebration.pauseAnimation();
            LottieAnimationView cancelledCelebration = (LottieAnimationView) dialog.getBinding().imageClose;
            cancelledCelebration.cancelAnimation();
            LottieAnimationView highlightLottie = (LottieAnimationView) dialog.getBinding().layoutLeadingIcons;
            ViewUtils.show(highlightLottie);
        }

        // Every box up to and including the clicked one is checked, and the rest are cleared.
        // Clicking the third box gives index 2, so boxes 0 to 2 are checked and 3 and 4 are
        // cleared. A box not in the list gives -1, so every box is cleared.
        int selectedIndex = dialog.starBoxes.indexOf(clickedStar);
        int totalStars = dialog.starBoxes.size();
        for (int i = 0; i < totalStars; i++) {
            (dialog.starBoxes.get(i)).setChecked(i <= selectedIndex);
        }

    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // getDialog is null when the fragment isn't shown as a dialog; behavior then stays null
        // and nothing is changed.
        BottomSheetDialog dialog = (getDialog() instanceof BottomSheetDialog) ? (BottomSheetDialog) getDialog() : null;
        BottomSheetBehavior behavior = (dialog != null) ? dialog.getBehavior() : null;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    @Override
    public final int getTheme() {
        // Matches the style used in onCreateDialog, so both report the same theme.
        return R.style.BottomSheetDialogTheme;
    }


    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }


    /**
     * Null until onCreateView has assigned binding.
     */
    public final DrawerCalendarBinding getBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_rating, container, false);

        // Look up every child view; the first missing one ends in the error below
        int missingId;
        // missingId is updated before each lookup, so a break leaves the id of the view that came
        // back null, and the exception below names it.
        findViews:
        {
            missingId = R.id.btnSubmit;
            MaterialButton submitButton = (MaterialButton) c_2.e(view, missingId);
            if (submitButton == null) break findViews;
            missingId = R.id.celebrationLottie;
            LottieAnimationView celebrationView = (LottieAnimationView) c_2.e(view, missingId);
            if (celebrationView == null) break findViews;
            missingId = R.id.checkBox_star1;
            CheckBox star1 = (CheckBox) c_2.e(view, missingId);
            if (star1 == null) break findViews;
            missingId = R.id.checkBox_star2;
            CheckBox star2 = (CheckBox) c_2.e(view, missingId);
            if (star2 == null) break findViews;
            missingId = R.id.checkBox_star3;
            CheckBox star3 = (CheckBox) c_2.e(view, missingId);
            if (star3 == null) break findViews;
            missingId = R.id.checkBox_star4;
            CheckBox star4 = (CheckBox) c_2.e(view, missingId);
            if (star4 == null) break findViews;
            missingId = R.id.checkBox_star5;
            CheckBox star5 = (CheckBox) c_2.e(view, missingId);
            if (star5 == null) break findViews;
            missingId = R.id.highlightLottie;
            LottieAnimationView highlightView = (LottieAnimationView) c_2.e(view, missingId);
            if (highlightView == null) break findViews;
            missingId = R.id.ivRating;
            ShapeableImageView ratingImage = (ShapeableImageView) c_2.e(view, missingId);
            if (ratingImage == null) break findViews;
            missingId = R.id.layoutStars;
            ConstraintLayout starsLayout = (ConstraintLayout) c_2.e(view, missingId);
            if (starsLayout == null) break findViews;
            missingId = R.id.tvRatingDescription;
            MediumTextView descriptionText = (MediumTextView) c_2.e(view, missingId);
            if (descriptionText == null) break findViews;
            missingId = R.id.tvRatingTitle;
            MediumTextView titleText = (MediumTextView) c_2.e(view, missingId);
            if (titleText == null) break findViews;

            // The trailing 1 is stored as the binding's layoutType and is read again by the switch
            // below.
            binding = new DrawerCalendarBinding((ConstraintLayout) view, submitButton, celebrationView, star1, star2,
                    star3, star4, star5, highlightView, ratingImage, starsLayout, descriptionText, titleText, 1);

            ArrayList<CheckBox> starBoxes = this.starBoxes;
            // This order fixes each box's index in starBoxes: imageCurrentDate 0, imageDrawer 1,
            // imageListGrid 2, imageSearch 3, layoutCurrentDate 4.
            CheckBox[] checkBoxArray = new CheckBox[]{(CheckBox) getBinding().imageCurrentDate,
                    (CheckBox) getBinding().imageDrawer, (CheckBox) getBinding().imageListGrid,
                    (CheckBox) getBinding().imageSearch
                    , (CheckBox) getBinding().layoutCurrentDate};
            starBoxes.addAll((Collection) Arrays.asList(checkBoxArray));
            CheckBox checkBoxStar1 = (CheckBox) getBinding().imageCurrentDate;
            // The indices 0 to 4 passed to the handlers match each box's position in starBoxes.
            ViewUtils.setClickListener(checkBoxStar1, new RatingClickHandler(this, getBinding(), 0), false);

            CheckBox checkBoxStar2 = (CheckBox) getBinding().imageDrawer;
            ViewUtils.setClickListener(checkBoxStar2, new RatingClickHandler(this, getBinding(), 1), false);

            CheckBox checkBoxStar3 = (CheckBox) getBinding().imageListGrid;
            ViewUtils.setClickListener(checkBoxStar3, new RatingClickHandler(this, getBinding(), 2), false);

            CheckBox checkBoxStar4 = (CheckBox) getBinding().imageSearch;
            ViewUtils.setClickListener(checkBoxStar4, new RatingClickHandler(this, getBinding(), 3), false);

            CheckBox checkBoxStar5 = (CheckBox) getBinding().layoutCurrentDate;
            ViewUtils.setClickListener(checkBoxStar5, new RatingClickHandler(this, getBinding(), 4), false);

            MaterialButton btnSubmit = (MaterialButton) getBinding().imageBack;
            // The submit button takes index 5, one past the last star.
            ViewUtils.setClickListener(btnSubmit, new RatingClickHandler(this, getBinding(), 5), false);

            // The root is a ConstraintLayout for every layout type of the binding
            DrawerCalendarBinding rootBinding = getBinding();
            ConstraintLayout root;
            // layoutType is the 1 set when the binding was built, so case 1 runs; both branches
            // cast the same rootView.
            switch (rootBinding.layoutType) {
                case 1:
                    root = (ConstraintLayout) rootBinding.rootView;
                    break;
                default:
                    root = (ConstraintLayout) rootBinding.rootView;
                    break;
            }
            return root;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message ends with the full package:type/entry name returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
