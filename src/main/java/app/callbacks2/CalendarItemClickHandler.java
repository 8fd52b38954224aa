/*
 * Opens a tapped note on the calendar screen. The position is stored in fragment.reserved and the
 * note is looked up in fragment.notes. A locked note goes to LoadConfigs.showinterads with a
 * LockScreenAdsCallback, which launches LockActivity. An unlocked note goes to showinterads with
 * an Intent for EditNoteActivity that carries the note under "Notes_data".
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import app.note.Note;
import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;
import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CalendarItemClickHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final CalendarFragment fragment;

    public CalendarItemClickHandler(CalendarFragment fragment){
        // Arity 2: p0 is the position as a Number and p1 is the tapped View.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int pos = ((Number) p0).intValue();
        View view = (View)p1;
        o_2.i(view, "view");
        // Kept on the fragment because the locked path hands only the fragment, not the note, to
        // LockScreenAdsCallback.
        fragment.reserved = pos;
        Object obj = fragment.notes.get(fragment.reserved);
        o_2.h(obj, "get(...)");
        Note note = (Note) obj;
        if (note.isLock) {
            LoadConfigs.Companion.showinterads(fragment.M(), new LockScreenAdsCallback(fragment));
        } else {
            Intent intent = new Intent(fragment.M(), EditNoteActivity.class);
            intent.putExtra("Notes_data", note);
            LoadConfigs.Companion.showinterads(fragment.M(), intent);
        }
        return Unit.INSTANCE;
    }
}
