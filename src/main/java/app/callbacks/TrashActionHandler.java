/*
 * Bundles three callbacks of the trash screen, chosen by type. Type 0 receives a view and leaves
 * the screen. Type 1 receives a list position, records it as selectedPosition and opens a
 * NoteMoreDialog for that note, with a MultiActionLambda of type 11 as its callback. Any other
 * type receives the trashed notes, replaces the activity's list and asks the activity to update.
 */
package app.callbacks;


import android.view.View;

import app.callbacks3.MultiActionLambda;
import kotlin.jvm.internal.Lambda;
import app.coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import app.note.Note;
import app.util.AppUtils;
import kotlin.Unit;
import com.galrovel.easynotepad.views.activities.TrashActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;

import java.util.ArrayList;
import java.util.List;

public final class TrashActionHandler extends Lambda<Object> implements functions.CallBackListener {
    public final int type;
    public final TrashActivity activity;

    public TrashActionHandler(TrashActivity trashActivity, int i) {
        super(1);
        this.type = i;
        this.activity = trashActivity;
    }

    @Override // app.functions.CallBackListener
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // The value must be a View; anything else throws ClassCastException.
                AppUtils.checkParameterNotNull((View) value, "it");
                this.activity.goBack();
                return unit;
            case 1:
                TrashActivity trashActivity = this.activity;
                int intValue = ((Number) value).intValue();
                // The position is stored before the note is read, so it is updated even when an
                // index past noteList makes get throw.
                trashActivity.selectedPosition = intValue;
                Note note = trashActivity.noteList.get(intValue);
                AppUtils.checkExpressionNotNull(note, "get(...)");
                Note selectedNote = note;
                NoteMoreDialog noteMoreDialog = new NoteMoreDialog();
                MultiActionLambda onAction = new MultiActionLambda(trashActivity, 11, selectedNote);
                // The dialog is built with no arguments, so its note and callback are assigned as
                // fields before show.
                noteMoreDialog.note = selectedNote;
                noteMoreDialog.callBackListener = onAction;
                noteMoreDialog.show(trashActivity.getSupportFragmentManager(), noteMoreDialog.TAG);
                AppUtils.logEvent("dialog_Trash_NoteMoreDialog", "dialog", "NoteMoreDialog");
                return unit;
            default:
                List<Note> trashNotes = (List) value;
                Coroutines.log("Trash Notes list ===> " + trashNotes.size());
                TrashActivity listActivity = this.activity;
                ArrayList<Note> arrayList = listActivity.noteList;
                // The list is cleared and refilled in place, so anything holding this noteList
                // reference sees the new contents.
                arrayList.clear();
                arrayList.addAll(trashNotes);
                TrashActivity.updateNotes(listActivity);
                return unit;
        }
    }
}
