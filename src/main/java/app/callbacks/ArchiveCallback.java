/*
 * One-argument callback shared by the archive screen, where the id picks the job. Id 0 navigates
 * back, id 1 opens the more-actions sheet for the note at a given position, and any other id
 * replaces the displayed notes with a new list. Case 1 and the default both use
 * archiveActivity.notesList, so the index given to case 1 must be valid for the list last loaded
 * through the default case.
 */
package app.callbacks;

import com.galrovel.easynotepad.views.activities.ArchiveActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;

import app.callbacks3.MultiActionLambda;
import app.note.Note;
import app.coroutines.Coroutines;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class ArchiveCallback extends Lambda<Object> implements CallBackListener {


    public final ArchiveActivity archiveActivity;
    public final int id;
    public ArchiveCallback(ArchiveActivity archiveActivity,int id) {
        super(1);
        this.id = id;
        this.archiveActivity = archiveActivity;
    }



    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0:

                this.archiveActivity.goBack();
                return unit;
            case 1:

                // The argument is the row position and is stored in selectedPosition before the
                // note is looked up; get throws IndexOutOfBoundsException when the position lies
                // outside notesList.
                int index = ((Number) o).intValue();
                final ArchiveActivity archiveActivity = this.archiveActivity;
                archiveActivity.selectedPosition = index;
                final Note selectedNote = (Note) archiveActivity.notesList.get(index);
                final Note note = selectedNote;
                NoteMoreDialog noteMoreDialog = new NoteMoreDialog();
                // The sheet's callback is a MultiActionLambda built from the same note, kind 5 and
                // this activity; both the note and the callback are set on the dialog before show.
                MultiActionLambda multiActionLambda = new MultiActionLambda(note,5,archiveActivity);
                noteMoreDialog.note = note;
                noteMoreDialog.callBackListener = multiActionLambda;
                noteMoreDialog.show(archiveActivity.getSupportFragmentManager(), noteMoreDialog.TAG);
                ga.o_2.J("dialog_Archive_NoteMoreDialog", "dialog", "NoteMoreDialog");
                return unit;
            default:

                // The argument is the newly loaded list. notesList is cleared and refilled in
                // place rather than replaced, so anything holding the same list object sees the
                // new contents before notifyNotesChanged runs.
                final List list = (List) o;
                Coroutines.log("Archive Notes list ===> "+list.size());
                this.archiveActivity.notesList.clear();
                this.archiveActivity.notesList.addAll(list);
                ArchiveActivity.notifyNotesChanged(this.archiveActivity);
                return unit;
        }
    }
}
