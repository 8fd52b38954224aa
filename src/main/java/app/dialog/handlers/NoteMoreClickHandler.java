/*
 * Turns taps in a note's more-options menu into action strings. Each instance is a one-argument
 * Kotlin function whose handle, fixed at construction, picks the action. Invoking it ignores the
 * argument, dismisses the dialog, passes the action string to the dialog's callback listener and
 * returns Unit, so the listener sees one string per tap after the dialog has begun closing.
 */
package app.dialog.handlers;

import app.util.AppUtils;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteMoreClickHandler extends Lambda implements Function1 {
    /**
     * Kept for the handler's lifetime; the callback listener is read from it at tap time, not at
     * construction.
     */
    public final NoteMoreDialog dialog;
    // Selects which menu action this handler reports
    public final int handle;

    public NoteMoreClickHandler(NoteMoreDialog noteMoreDialog, int handle) {
        // Arity 1 tells the Kotlin Lambda base class that this object takes one argument, matching
        // Function1.
        super(1);
        this.handle = handle;
        this.dialog = noteMoreDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch dismisses the dialog before the callback runs. Only bookmark, lock, duplicate and
        // recover are logged as events.
        switch (this.handle) {
            case 0:
                NoteMoreDialog noteMoreDialog = this.dialog;
                noteMoreDialog.dismiss();
                noteMoreDialog.getCallBackListener().invoke("BOOKMARK");
                // The event is logged only after the callback returns, so an exception thrown by
                // the listener skips the log.
                AppUtils.logEvent("click_Bookmark_NoteMoreDialog", "click", "NoteMoreDialog");
                break;
            case 1:
                NoteMoreDialog noteMoreDialog2 = this.dialog;
                noteMoreDialog2.dismiss();
                noteMoreDialog2.getCallBackListener().invoke("LOCK");
                AppUtils.logEvent("click_Lock_NoteMoreDialog", "click", "NoteMoreDialog");
                break;
            case 2:
                this.dialog.dismiss();
                this.dialog.getCallBackListener().invoke("ARCHIVE");
                break;
            case 3:
                this.dialog.dismiss();
                this.dialog.getCallBackListener().invoke("DELETE");
                break;
            case 4:
                this.dialog.dismiss();
                this.dialog.getCallBackListener().invoke("CHANGE_CATEGORY");
                break;
            case 5:
                this.dialog.dismiss();
                this.dialog.getCallBackListener().invoke("CHECK");
                break;
            case 6:
                NoteMoreDialog noteMoreDialog3 = this.dialog;
                noteMoreDialog3.dismiss();
                noteMoreDialog3.getCallBackListener().invoke("DUPLICATE_NOTE");
                AppUtils.logEvent("click_Duplicate_Note_NoteMoreDialog", "click", "NoteMoreDialog");
                break;
            // Any handle outside 0 to 6, including negative values, falls through to the recover
            // action.
            default:
                NoteMoreDialog noteMoreDialog4 = this.dialog;
                noteMoreDialog4.dismiss();
                noteMoreDialog4.getCallBackListener().invoke("RECOVER");
                AppUtils.logEvent("click_Recover_NoteMoreDialog", "click", "NoteMoreDialog");
                break;
        }
        // Returning Unit.INSTANCE satisfies callers that treat this as a Unit-returning Kotlin
        // function.
        return Unit.INSTANCE;
    }
}
