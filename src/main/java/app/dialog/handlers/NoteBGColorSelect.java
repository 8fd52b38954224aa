/*
 * Handles a background pick by list position. Type 0 looks the position up in the plain background
 * list and any other type in the image background list, both built for the app context. It sends
 * the entry's name to the dialog's listener and schedules a NoteBGDismiss to close the dialog
 * after a delay of 200, then logs the name. The listener therefore always hears the choice before
 * the dialog closes.
 */
package app.dialog.handlers;

import app.base.AppContext;
import app.base.BaseActivity;
import app.base.NoteBackgrounds;
import model.NoteBackground;
import app.coroutines.Coroutines;

import com.galrovel.easynotepad.views.bottomSheets.NoteBGDialog;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

/** Reports the picked color (type 0) or image background, then closes the dialog. */
public final class NoteBGColorSelect extends Lambda<Object> implements CallBackListener {

    /**
     * 0 resolves positions against plain backgrounds; any other value resolves them against image
     * backgrounds.
     */
    public final int type;

    public final NoteBGDialog dialog;

    public NoteBGColorSelect(NoteBGDialog noteBGDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = noteBGDialog;
    }

    public final void onItemSelected(int position) {
        NoteBGDialog noteBGDialog = this.dialog;
        switch (this.type) {
            case 0:
                {
                    CallBackListener callBackListener = noteBGDialog.listener;
                    ArrayList backgrounds = NoteBackgrounds.backgrounds;
                    BaseActivity.Companion.getClass();
                    // The position is applied to the list returned now, so it must match the order
                    // of the list the user picked from.
                    callBackListener.invoke(((NoteBackground) NoteBackgrounds.getPlainBackgrounds(AppContext.getContext()).get(position)).name);
                    // Dismissal is deferred rather than immediate; the NoteBGDismiss type only
                    // records which list scheduled it.
                    Coroutines.runDelayed(200L, new NoteBGDismiss(noteBGDialog, 0));
                    // The list is fetched and indexed again just to build the log text.
                    Coroutines.log("Selected Color Name ===> " + ((NoteBackground) NoteBackgrounds.getPlainBackgrounds(AppContext.getContext()).get(position)).name);
                    break;
                }
            default:
                {
                    CallBackListener callBackListener2 = noteBGDialog.listener;
                    ArrayList backgrounds = NoteBackgrounds.backgrounds;
                    BaseActivity.Companion.getClass();
                    // Same flow as the color branch, but positions index the image background
                    // list.
                    callBackListener2.invoke(((NoteBackground) NoteBackgrounds.getImageBackgrounds(AppContext.getContext()).get(position)).name);
                    Coroutines.runDelayed(200L, new NoteBGDismiss(noteBGDialog, 1));
                    Coroutines.log("Selected BG Name ===> " + ((NoteBackground) NoteBackgrounds.getImageBackgrounds(AppContext.getContext()).get(position)).name);
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number; its int value is the position, e.g. 3 selects the fourth entry.
        onItemSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
