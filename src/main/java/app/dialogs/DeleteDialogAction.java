package app.dialogs;

import androidx.lifecycle.ViewModelKt;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.TrashActivity;

import app.note.Note;
import app.sync.NoteViewModel2;
import app.sync.WithContextSaveOuterJob;
import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The trash screen's confirmed "delete forever": removes the note's row (NoteWriteTask kind 1
 * through WithContextSaveOuterJob) and says so. Kind 3 is the only kind the code creates.
 */
public final class DeleteDialogAction implements Function0<Unit> {
    public final TrashActivity activity;
    public final int kind;
    public final Note note;

    public DeleteDialogAction(TrashActivity activity, int kind, Note note) {
        this.activity = activity;
        this.kind = kind;
        this.note = note;
    }

    @Override
    public Unit invoke() {
        NoteViewModel2 viewModel = activity.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WithContextSaveOuterJob(viewModel, note, null));
        o_2.d0(activity, 1, activity.getString(R.string.delete_successfully));
        return Unit.INSTANCE;
    }
}
