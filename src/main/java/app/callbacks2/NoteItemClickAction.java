/*
 * Handles a tap on a NoteFragment list item, receiving the position and the tapped View. Both
 * paths first record the position in selectedNoteIndex, then show an interstitial through
 * LoadConfigs. Locked notes continue via NoteAdCallback to LockActivity; others go to
 * EditNoteActivity with the note as the Notes_data extra.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.NoteFragment;

import java.util.Arrays;

import app.note.Note;

import app.support.AppCallbacks;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

// Opens a tapped note, going through the lock screen first when the note is locked.
public final class NoteItemClickAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final NoteFragment fragment;

    public NoteItemClickAction(NoteFragment f) {
        super(2);
        fragment = f;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = ((Number) arg0).intValue();
        View view = (View) arg1;
        ga.o_2.i(view, "view");
        NoteFragment noteFragment = fragment;
        // Set before either branch, so the index is in place for whatever runs after the
        // interstitial.
        noteFragment.selectedNoteIndex = i;
        Object item = noteFragment.visibleNotes.get(i);
        ga.o_2.h(item, "get(...)");
        Note note = (Note) item;
        if (note.isLock) {
            LoadConfigs.Companion.showinterads(noteFragment.M(), new NoteAdCallback(noteFragment));
        } else {
            androidx.core.util.Pair[] pairArr = {new androidx.core.util.Pair(view, "noteItemTransition")};
            // The tapped view is registered under the transition name noteItemTransition before
            // the editor intent is handed to the ad helper.
            AppCallbacks.setSharedElements(noteFragment.M(), Arrays.copyOf(pairArr, 1));
            Intent intent = new Intent(noteFragment.M(), EditNoteActivity.class);
            intent.putExtra("Notes_data", note);
            LoadConfigs.Companion.showinterads(noteFragment.M(), intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
