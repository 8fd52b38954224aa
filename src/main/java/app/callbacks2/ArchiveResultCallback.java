/*
 * Handles activity results for an ArchiveFragment. Both kinds compare field E with -1, the value
 * of Activity.RESULT_OK, and return silently on anything else, such as a cancelled lock screen
 * (0).
 */
package app.callbacks2;

import android.content.Intent;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import app.note.Note;

// On an OK result, kind 0 opens the selected note and any other kind calls lockNote.
public final class ArchiveResultCallback implements f.b_2 {
    public final int kind;
    public final ArchiveFragment fragment;

    public ArchiveResultCallback(ArchiveFragment f, int mode) {
        kind = mode;
        fragment = f;
    }

    @Override
    public final void i(Object o) {
        switch (kind) {
            case 0: {
                f.a_2 result = (f.a_2) o;
                int defaultFilter = ArchiveFragment.DEFAULT_FILTER;
                ArchiveFragment f = fragment;
                ga.o_2.i(f, "this$0");
                ga.o_2.i(result, "result");
                if (result.E == -1) {
                    // The index is read at result time, so it must still be valid in
                    // displayedNotes when the lock screen returns.
                    Object note = f.displayedNotes.get(f.selectedNotePosition);
                    ga.o_2.h(note, "get(...)");
                    Note n = (Note) note;
                    Intent intent = new Intent(f.requireActivity(), EditNoteActivity.class);
                    intent.putExtra("Notes_data", n);
                    f.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                f.a_2 result = (f.a_2) o;
                int defaultFilter = ArchiveFragment.DEFAULT_FILTER;
                ArchiveFragment f = fragment;
                ga.o_2.i(f, "this$0");
                ga.o_2.i(result, "result");
                if (result.E == -1) {
                    // Kind 1 leaves all locking work to the fragment's lockNote.
                    f.lockNote();
                    return;
                }
                return;
            }
        }
    }
}
