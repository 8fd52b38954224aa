package app.callbacks2;

import android.content.Intent;

import app.note.Note;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.NoteFragment;
import f.b_2;
import ga.o_2;

/**
 * The only implementation of b_2's i shown here; p0 is cast to f.a_2 in both modes.
 */
public final class NoteResultCallback implements b_2 {
    public final int mode;
    public final NoteFragment fragment;

    public NoteResultCallback(NoteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void i(Object p0) {
        int i = mode;
        NoteFragment noteFragment = fragment;
        switch (i) {
            case 0:
                f.a_2 result = (f.a_2) p0;
                int i1 = NoteFragment.INITIAL_VALUE;
                o_2.i(noteFragment, "this$0");
                o_2.i(result, "result");
                // Nothing happens unless the result's E field equals -1.
                if (result.E == -1) {
                    // The note is looked up by index when the result arrives, so selectedNoteIndex
                    // must still be in range for visibleNotes or get throws.
                    Object obj = noteFragment.visibleNotes.get(noteFragment.selectedNoteIndex);
                    o_2.h(obj, "get(...)");
                    Note note = (Note) obj;
                    Intent intent = new Intent(noteFragment.M(), EditNoteActivity.class);
                    intent.putExtra("Notes_data", note);
                    // Started directly with startActivity, unlike the calendar screen, which opens
                    // notes through LoadConfigs.showinterads.
                    noteFragment.startActivity(intent);
                }
                break;
            default:
                f.a_2 result2 = (f.a_2) p0;
                int i3 = NoteFragment.INITIAL_VALUE;
                o_2.i(noteFragment, "this$0");
                o_2.i(result2, "result");
                if (result2.E == -1) {
                    // The other mode only calls lockSelectedNote and does not look up any note
                    // here.
                    noteFragment.lockSelectedNote();
                }
                break;
        }
    }
}
