/*
 * Lets the user pick the PIN or the pattern as the unlock method. onCreateView builds a
 * MultiLayoutBinding from dialog_unlock_method, ticks the box for the method stored in
 * pref_show_pin_lock, and sets UnlockMethodClickListener kinds 0 and 1 on two of its views, each
 * given the binding and this dialog. selectUnlockMethod keeps the two boxes exclusive and is
 * public. It reads binding, so it works only after onCreateView has run.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrovel.easynotepad.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.MultiLayoutBinding;
import app.dialog.handlers.UnlockMethodClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

/**
 * Bottom sheet for the unlock method: 1 is the PIN (headerPart box), 2 the pattern
 * (secondaryAction box). The listener hears a newly chosen method.
 */
public final class UnlockMethodDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public final String dialogTag = "UnlockMethodDialog";
    public final Function1<Object, Unit> listener;
    public MultiLayoutBinding binding;

    public UnlockMethodDialog(Function1<Object, Unit> listener) {
        this.listener = listener;
    }

    /**
     * No-argument constructor for the fragment framework's re-creation; it leaves listener null.
     */
    public UnlockMethodDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    public final void selectUnlockMethod(int method) {
        ((MaterialCheckBox) binding.headerPart).setChecked(method == 1);
        ((MaterialCheckBox) binding.secondaryAction).setChecked(method == 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unlock_method, container, false);
        // Views go in by position, so which field holds which view follows the argument order, not
        // the view names.
        binding = new MultiLayoutBinding((ConstraintLayout) view,
                (MaterialCheckBox) view.findViewById(R.id.chkPattern),
                (MaterialCheckBox) view.findViewById(R.id.chkPin),
                (LinearLayout) view.findViewById(R.id.layoutPattern),
                (LinearLayout) view.findViewById(R.id.layoutPin),
                (TextView) view.findViewById(R.id.tvTitle),
                view.findViewById(R.id.view));
        // Mode 0 is MODE_PRIVATE. An unset preference counts as true, so a first run shows the PIN
        // box ticked; false ticks the pattern box.
        boolean pin = requireContext().getSharedPreferences("Prefs", 0).getBoolean("pref_show_pin_lock", true);
        selectUnlockMethod(pin ? 1 : 2);
        ViewUtils.setClickListener(binding.bodyView, new UnlockMethodClickListener(binding, this, 0), false);
        ViewUtils.setClickListener(binding.container, new UnlockMethodClickListener(binding, this, 1), false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded instead
        // of at its peek height. Any other dialog type is left alone.
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(3);
        }
    }
}
