/*
 * Turns taps on the archive screen into actions on its ArchiveFragment, chosen by kind. invoke is
 * the single entry point: kinds other than 1 pass the tapped position to handleItem, while kind 1
 * takes the clicked View and shows a SortDialog. handleItem reads and writes the fragment's
 * categories, displayedNotes, selectedCategoryId and selectedNotePosition, so the fragment's lists
 * must already hold the tapped index.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrovel.easynotepad.views.activities.EditCategoryActivity;
import com.galrovel.easynotepad.views.bottomSheets.NoteMoreDialog;
import com.galrovel.easynotepad.views.bottomSheets.SortDialog;
import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import app.datastore.DataStoreTask;

import app.note.Category;
import app.note.Note;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

// Kind 0 handles a category tap, kind 1 opens the sort dialog, any other kind opens a note's more-options dialog.
public final class ArchiveActionHandler extends Lambda<Object> implements CallBackListener {
    public final int kind;
    public final ArchiveFragment fragment;

    public ArchiveActionHandler(ArchiveFragment f, int mode) {
        // Arity one: invoke receives exactly one argument.
        super(1);
        kind = mode;
        fragment = f;
    }

    public final void handleItem(int i) {
        switch (kind) {
            case 0:
                if (((Category) fragment.categories.get(i)).isSelected) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), EditCategoryActivity.class));
                    return;
                } else {
                    // An unselected category stores its noteCount as the new selectedCategoryId
                    // before updateNoteList runs, so the refresh sees the new choice.
                    fragment.selectedCategoryId = ((Category) fragment.categories.get(i)).noteCount;
                    fragment.updateNoteList();
                    return;
                }
            default: {
                // The position is saved on the fragment before the dialog opens, as the archive
                // click path also does before the lock screen.
                fragment.selectedNotePosition = i;
                Object o = fragment.displayedNotes.get(i);
                ga.o_2.h(o, "get(...)");
                Note note = (Note) o;
                NoteMoreDialog dialog = new NoteMoreDialog();
                ArchiveActionHandler2 callback = new ArchiveActionHandler2(note, fragment, 1);
                // The note and callBackListener are assigned before show, so the dialog has both
                // by the time it is displayed.
                dialog.note = note;
                dialog.callBackListener = callback;
                dialog.show(fragment.getChildFragmentManager(), dialog.TAG);
                ga.o_2.J("dialog_Trash_NoteMoreDialog", "dialog", "NoteMoreDialog");
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg0) {
        kotlin.Unit r = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleItem(((Number) arg0).intValue());
                return r;
            case 1:
                ga.o_2.i((View) arg0, "it");
                Fragment host = fragment;
                DataStoreTask callback = new DataStoreTask(14, host);
                SortDialog dialog = new SortDialog(callback);
                dialog.show(host.getChildFragmentManager(), dialog.TAG);
                return r;
            default:
                handleItem(((Number) arg0).intValue());
                return r;
        }
    }
}
