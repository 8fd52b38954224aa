/*
 * Zero-argument action that dismisses the note background dialog and returns Unit.INSTANCE.
 * NoteBGColorSelect schedules it with type 0 after a color pick and type 1 after an image pick.
 * Every branch of both switch levels calls dismiss, so both types behave the same.
 */
package app.dialog.handlers;

import com.galrovel.easynotepad.views.bottomSheets.NoteBGDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** Closes the note background dialog. */
public final class NoteBGDismiss extends Lambda<Object> implements Function0<Object> {

    /**
     * Does not change the outcome; every branch dismisses.
     */
    public final int type;

    public final NoteBGDialog dialog;

    public NoteBGDismiss(NoteBGDialog noteBGDialog, int type) {
        // The arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.type = type;
        this.dialog = noteBGDialog;
    }

    @Override
    public final Object invoke() {
        NoteBGDialog noteBGDialog = this.dialog;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                switch (this.type) {
                    case 0:
                        // This runs when the delayed call fires, so the dialog is dismissed after
                        // the listener has already been notified.
                        noteBGDialog.dismiss();
                        break;
                    default:
                        noteBGDialog.dismiss();
                        break;
                }
                return unit;
            default:
                switch (this.type) {
                    case 0:
                        noteBGDialog.dismiss();
                        break;
                    default:
                        noteBGDialog.dismiss();
                        break;
                }
                return unit;
        }
    }
}
