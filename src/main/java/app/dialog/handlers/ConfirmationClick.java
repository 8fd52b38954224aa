package app.dialog.handlers;

import android.view.View;

import com.galrovel.easynotepad.views.bottomSheets.ConfirmationDialog;

import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

/** Confirm (type 0) or cancel button of the confirmation dialog. */
public final class ConfirmationClick extends Lambda<Object> implements CallBackListener {

    public final int type;

    public final ConfirmationDialog dialog;

    public ConfirmationClick(ConfirmationDialog confirmationDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = confirmationDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        ConfirmationDialog confirmationDialog = this.dialog;
        // The outer and inner switches test the same type, so only the inner case decides. Type 0
        // dismisses and then runs the stored action; any other type only dismisses.
        switch (this.type) {
            case 0:
                switch (this.type) {
                    case 0:
                        o_2.i(view, "it");
                        // dismiss always runs before the stored action.
                        confirmationDialog.dismiss();
                        confirmationDialog.action.invoke();
                        break;
                    default:
                        o_2.i(view, "it");
                        confirmationDialog.dismiss();
                        break;
                }
                return unit;
            default:
                switch (this.type) {
                    case 0:
                        o_2.i(view, "it");
                        confirmationDialog.dismiss();
                        confirmationDialog.action.invoke();
                        break;
                    default:
                        o_2.i(view, "it");
                        confirmationDialog.dismiss();
                        break;
                }
                return unit;
        }
    }
}
