/*
 * Opens a tapped trash note, going through LoadConfigs.Companion.showinterads in both cases.
 * Locked notes get an UnlockAfterAdCallback that launches the lock screen. Unlocked notes get an
 * Intent to EditNoteActivity that carries the note under "Notes_data".
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import app.note.Note;
import app.util.AppUtils;
import kotlin.Unit;
import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.activities.TrashActivity;

public final class TrashItemClickHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final TrashActivity activity;

    public TrashItemClickHandler(TrashActivity trashActivity) {
        // super(2) declares a two-argument function taking the position and the clicked view.
        super(2);
        this.activity = trashActivity;
    }

    @Override // app.functions.NoteClickListener
    public final Object invoke(Object position, Object clickedView) {
        int intValue = ((Number) position).intValue();
        // The view is only checked for null; nothing else uses it.
        AppUtils.checkParameterNotNull((View) clickedView, "view");
        TrashActivity trashActivity = this.activity;
        // Recorded on the activity before branching, so it holds the tapped row on both the locked
        // and the unlocked path.
        trashActivity.selectedPosition = intValue;
        Note note = trashActivity.noteList.get(intValue);
        AppUtils.checkExpressionNotNull(note, "get(...)");
        Note selectedNote = note;
        // locked notes go through the lock screen first
        if (selectedNote.isLock) {
            LoadConfigs.Companion.showinterads(trashActivity, new UnlockAfterAdCallback(trashActivity));
        } else {
            Intent intent = new Intent(trashActivity, EditNoteActivity.class);
            // putExtra accepts the note only because Note is Serializable or Parcelable.
            intent.putExtra("Notes_data", selectedNote);
            LoadConfigs.Companion.showinterads(trashActivity, intent);
        }
        return Unit.INSTANCE;
    }
}
