package handlers;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import functions.CallBackListener;

/** A dialog's button click; kind 3 is DetailsDialog's OK button, which closes the dialog. */
public final class ClickHandler implements CallBackListener {
    public final int kind;
    public final DialogFragment dialog;

    public ClickHandler(int kind, DialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
