/*
 * Turns each entry of the edit-more menu into a string action code passed to the dialog's callback
 * listener. The type fixed at construction picks the code: 0 SHARE_PDF, 1 DELETE, 2 BOOKMARK, 3
 * LOCK, 4 READ_MODE, 5 DUPLICATE_NOTE, 6 SEARCH, 7 ARCHIVE, 8 DETAILS, 9 SHARE_TEXT, and any other
 * value SHARE_PNG. invoke casts its argument to View and forwards it to onClick. The codes are
 * plain string literals, so the listener receives exactly this spelling.
 */
package app.dialog.handlers;

import android.view.View;

import com.galrovel.easynotepad.views.bottomSheets.EditMoreDialog;

import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

/** Menu entries of the edit-more dialog; each reports its action name. */
public final class EditMoreClick extends Lambda<Object> implements CallBackListener {

    /**
     * Maps to one action code; values outside 0 to 9 all produce SHARE_PNG.
     */
    public final int type;

    /**
     * Supplies both dismiss and the listener, which is fetched at click time through
     * getCallBackListener.
     */
    public final EditMoreDialog dialog;

    public EditMoreClick(EditMoreDialog editMoreDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = editMoreDialog;
    }

    /**
     * Every branch dismisses the sheet first and then reports the code, so the listener always
     * runs after the dismiss request has been made.
     */
    public final void onClick(View view) {
        EditMoreDialog editMoreDialog = this.dialog;
        switch (this.type) {
            case 0:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                // The listener is read at click time, not at construction, so a listener set on
                // the dialog after this handler is built is the one that receives the code.
                editMoreDialog.getCallBackListener().invoke("SHARE_PDF");
                return;
            case 1:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("DELETE");
                return;
            case 2:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("BOOKMARK");
                return;
            case 3:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("LOCK");
                return;
            case 4:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("READ_MODE");
                return;
            case 5:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("DUPLICATE_NOTE");
                return;
            case 6:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("SEARCH");
                return;
            case 7:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("ARCHIVE");
                return;
            case 8:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("DETAILS");
                return;
            case 9:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                editMoreDialog.getCallBackListener().invoke("SHARE_TEXT");
                return;
            // Catches type 10 and above as well as negative types.
            default:
                o_2.i(view, "it");
                editMoreDialog.dismiss();
                // Each click reports one code and closes the menu; a second action needs the menu
                // opened again.
                editMoreDialog.getCallBackListener().invoke("SHARE_PNG");
                return;
        }
    }

    /**
     * Every branch forwards the View to onClick and returns Unit.INSTANCE; obj must be a View.
     */
    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.type) {
            case 0:
                onClick(it);
                return Unit.INSTANCE;
            case 1:
                onClick(it);
                return Unit.INSTANCE;
            case 2:
                onClick(it);
                return Unit.INSTANCE;
            case 3:
                onClick(it);
                return Unit.INSTANCE;
            case 4:
                onClick(it);
                return Unit.INSTANCE;
            case 5:
                onClick(it);
                return Unit.INSTANCE;
            case 6:
                onClick(it);
                return Unit.INSTANCE;
            case 7:
                onClick(it);
                return Unit.INSTANCE;
            case 8:
                onClick(it);
                return Unit.INSTANCE;
            case 9:
                onClick(it);
                return Unit.INSTANCE;
            default:
                onClick(it);
                return Unit.INSTANCE;
        }
    }
}
