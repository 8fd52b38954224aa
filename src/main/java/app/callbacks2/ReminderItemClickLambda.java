/*
 * Handles a tap on a reminder row. The position indexes filteredNotes and is stored in
 * selectedPosition, and the note is then routed through LoadConfigs.Companion.showinterads. A
 * locked note gets a ReminderLockCallback; any other note gets an Intent for EditNoteActivity that
 * carries it.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.note.Note;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import ga.o_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;


// Opens a tapped reminder note: locked notes go through LockActivity after the ad,
// others open in EditNoteActivity.
public final class ReminderItemClickLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ReminderFragment fragment;

    public ReminderItemClickLambda(ReminderFragment reminderFragment) {
        super(2);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        o_2.i((View) obj2, "view");

        ReminderFragment reminderFragment = this.fragment;
        // ReminderMenuAction's CHANGE_CATEGORY branch reads filteredNotes at selectedPosition, so
        // this field decides which note that dialog later edits.
        reminderFragment.selectedPosition = position;
        Object item = reminderFragment.filteredNotes.get(position);
        o_2.h(item, "get(...)");
        Note note = (Note) item;
        if (note.isLock) {
            LoadConfigs.Companion.showinterads(reminderFragment.M(), new ReminderLockCallback(reminderFragment));
        } else {
            Intent intent = new Intent(reminderFragment.M(), (Class<?>) EditNoteActivity.class);

            // Stored under "Notes_data", the same key the bookmark screen uses, so
            // EditNoteActivity reads both the same way.
            intent.putExtra("Notes_data", note);
            LoadConfigs.Companion.showinterads(reminderFragment.M(), intent);
        }
        return Unit.INSTANCE;
    }
}
