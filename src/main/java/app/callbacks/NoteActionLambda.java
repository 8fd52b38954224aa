/*
 * No-argument action on the archive screen for one note. The constructor chosen fixes the job, and
 * invoke calls perform. perform either archives the note through the activity's viewModel, or
 * deletes it and passes a success string to ga.o_2.d0.
 */
package app.callbacks;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.ArchiveActivity;

import app.note.Note;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoteActionLambda extends Lambda<Object> implements Function0<Object> {

    public final ArchiveActivity activity;

    public final int id;

    public final Note note;

    /**
     * Taking the activity first selects id 1, the delete path.
     */
    public NoteActionLambda(ArchiveActivity activity, Note selectedNote) {
        super(0);
        this.id = 1;
        this.activity = activity;
        this.note = selectedNote;
    }

    /**
     * Taking the note first selects id 0, the archive path; the two constructors differ only in
     * parameter order.
     */
    public NoteActionLambda(Note note, ArchiveActivity activity) {
        super(0);
        this.id = 0;
        this.note = note;
        this.activity = activity;
    }


    public final void perform() {
        switch (id) {
            case 0:
                // The flag is set on the held Note object itself before updateNote, so any other
                // reference to this Note also sees isArchived as true.
                note.isArchived = true;
                activity.viewModel.updateNote(note);
                break;
            default:
                // Delete note
                activity.viewModel.deleteNote(note);
                // The message text comes from the delete_successfully resource and is passed
                // together with the activity and the value 1.
                String deleteSuccessMessage = activity.getString(R.string.delete_successfully);
                ga.o_2.d0(activity, 1, deleteSuccessMessage);
                break;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        perform();
        return unit;
    }


}
