/*
 * Handles a tap on a row of the archive list: the first argument is the row position and the
 * second is ignored. The note at that position decides the route, and both routes go through
 * LoadConfigs.Companion.showinterads.
 */
package app.callbacks;

import android.content.Intent;

import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.ArchiveActivity;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import app.note.Note;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ArchiveItemClick extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final ArchiveActivity archiveActivity;

    public ArchiveItemClick(ArchiveActivity archiveActivity) {

        // Arity 2 matches the two-argument invoke.
        super(2);
        this.archiveActivity = archiveActivity;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        int i = ((Number) o).intValue();
        ArchiveActivity activity = this.archiveActivity;
        // The tapped position is recorded on the activity first, as the more-actions path in
        // ArchiveCallback also does.
        activity.selectedPosition = i;

        final Object selectedNote = activity.notesList.get(i);
        final Note note = (Note) selectedNote;
        // Locked notes get an ArchiveAdsCallback, which later opens LockActivity; unlocked notes
        // go to EditNoteActivity with the note under the Notes_data extra.
        if (note.isLock) {
            LoadConfigs.Companion.showinterads(activity, new ArchiveAdsCallback(activity));
        } else {
            final Intent intent = new Intent(activity, EditNoteActivity.class);
            intent.putExtra("Notes_data", note);
            LoadConfigs.Companion.showinterads(activity,intent);

        }
        return kotlin.Unit.INSTANCE;
    }
}
