/*
 * Handles the font sheet. Type 0 receives a View and dismisses without applying anything. Type 1
 * receives a View, passes the dialog's fontName to its listener, then dismisses. Any other type
 * receives a list position and copies that font's name into fontName. Selection calls therefore
 * prepare the state that the apply button later reports.
 */
package app.dialog.handlers;

import android.view.View;

import model.FontItem;

import com.galrovel.easynotepad.views.bottomSheets.FontStyleDialog;

import ga.o_2;
import kotlin.Unit;
import functions.CallBackListener;
import kotlin.jvm.internal.Lambda;

/** Handlers of the font style dialog: cancel, apply, and font selection. */
public final class FontStyleClick extends Lambda<Object> implements CallBackListener {

    /**
     * 0 cancels, 1 applies, and any other value treats the argument as a Number position.
     */
    public final int type;

    public final FontStyleDialog dialog;

    public FontStyleClick(FontStyleDialog fontStyleDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = fontStyleDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FontStyleDialog fontStyleDialog = this.dialog;
        switch (this.type) {
            // Outer case 0 reaches only the inner case 0, so type 0 always just dismisses.
            case 0:
                {
                    View view = (View) obj;
                    switch (this.type) {
                        case 0:
                            o_2.i(view, "it");
                            fontStyleDialog.dismiss();
                            break;
                        default:
                            o_2.i(view, "it");
                            // The listener runs before dismiss and gets whatever fontName holds,
                            // which is the initial value if no font was selected.
                            fontStyleDialog.listener.invoke(fontStyleDialog.fontName);
                            fontStyleDialog.dismiss();
                            break;
                    }
                    return unit;
                }
            // Outer case 1 reaches only the inner default, so type 1 always applies and then
            // dismisses.
            case 1:
                {
                    View view = (View) obj;
                    switch (this.type) {
                        case 0:
                            o_2.i(view, "it");
                            fontStyleDialog.dismiss();
                            break;
                        default:
                            o_2.i(view, "it");
                            fontStyleDialog.listener.invoke(fontStyleDialog.fontName);
                            fontStyleDialog.dismiss();
                            break;
                    }
                    return unit;
                }
            default:
                // The position indexes fontList directly, so it must come from a list in the same
                // order.
                int intValue = ((Number) obj).intValue();
                String str = ((FontItem) fontStyleDialog.fontList.get(intValue)).name;
                o_2.i(str, "<set-?>");
                // Selecting a font only records it; nothing is reported until the type-1 handler
                // runs.
                fontStyleDialog.fontName = str;
                return unit;
        }
    }
}
