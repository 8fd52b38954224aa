/*
 * Each instance holds one NoteFragment and one kind, and all the work for that kind happens in
 * run.
 */
package app.callbacks2;


import android.util.Log;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.fragments.NoteFragment;


import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Kind 0 launches a coroutine over the note list, kind 1 reloads the list, any other kind shows the duplicate-saved message.
public final class NoteFragmentAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final NoteFragment fragment;

    public NoteFragmentAction(NoteFragment f, int mode) {
        super(0);
        kind = mode;
        fragment = f;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                NoteFragment f = fragment;
                // The variable holds the fragment's own allNotes list, not a copy made here, so
                // SortNotesTask gets the same instance the fragment keeps.
                ArrayList snapshot = f.allNotes;
                // GlobalScope ties the coroutine to no lifecycle, so the work on the IO dispatcher
                // keeps running even after the fragment is gone.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SortNotesTask(f, snapshot, null));
                return;
            }
            case 1: {
                Log.e("", "NoteTag setSortList setNotesListData call");
                int initialValue = NoteFragment.INITIAL_VALUE;
                // Kind 1 re-runs the fragment's filterNotes over its current data after logging
                // the call.
                fragment.filterNotes();
                return;
            }
            default: {
                NoteFragment f = fragment;
                String message = f.getString(R.string.saved_duplicate_note_successfully);
                ga.o_2.h(message, "getString(...)");
                ga.o_2.d0(f, 1, message);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every kind runs run() and returns kotlin.Unit.INSTANCE; the switch never changes the result.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                run();
                return result;
            case 1:
                run();
                return result;
            default:
                run();
                return result;
        }
    }
}
