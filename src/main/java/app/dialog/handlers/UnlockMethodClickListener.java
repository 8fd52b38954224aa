/*
 * Handles the two unlock-method rows. Index 0 stands for method 1 and any other index for method
 * 2. The listener is told about the method only when that row's checkbox is not already checked.
 * In both cases the dialog then selects the method and closes, so choosing the current method
 * again just closes the sheet.
 */
package app.dialog.handlers;

import android.view.View;

import app.binding.MultiLayoutBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galrovel.easynotepad.views.bottomSheets.UnlockMethodDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class UnlockMethodClickListener extends Lambda<Object> implements CallBackListener {
    public final int caseIndex;
    public final MultiLayoutBinding binding;
    public final UnlockMethodDialog dialog;

    @Override
    public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                onClick((View) p1);
                return Unit.INSTANCE;
            default:
                onClick((View) p1);
                return Unit.INSTANCE;
        }
    }

    public void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                // The checkbox state is read before selectUnlockMethod and dismiss run.
                if (!((MaterialCheckBox) binding.headerPart).isChecked()) {
                    dialog.listener.invoke(1);
                }
                int defaultIndex = UnlockMethodDialog.DEFAULT_INDEX;
                dialog.selectUnlockMethod(1);
                dialog.dismiss();
                return;
            default:
                // Same steps as index 0, using the secondaryAction checkbox and method 2.
                if (!((MaterialCheckBox) binding.secondaryAction).isChecked()) {
                    dialog.listener.invoke(2);
                }
                int defaultIndex2 = UnlockMethodDialog.DEFAULT_INDEX;
                dialog.selectUnlockMethod(2);
                dialog.dismiss();
                return;
        }
    }

    public UnlockMethodClickListener(MultiLayoutBinding multiLayoutBinding, UnlockMethodDialog unlockMethodDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.binding = multiLayoutBinding;
        this.dialog = unlockMethodDialog;
    }
}
