package app.callbacks2;

import android.app.Activity;

import async.core.x_2;

import app.base.AppContext;
import app.base.BaseActivity;

import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import ga.o_2;

import he.j_2;

import java.util.Collections;

import ke.e_2;

import le.a_2;

import me.h_2;

import re.p_2;

// Sorts allNotes by the user's saved sort preference (type + order), then
// continues on the UI thread.
public final class ReminderSortTask extends h_2 implements p_2 {
    public final ReminderFragment fragment;

    public ReminderSortTask(ReminderFragment reminderFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = reminderFragment;
    }

    /**
     * A fresh task is built through k and run at once with unit as its input.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        ReminderSortTask reminderSortTask = (ReminderSortTask) k((x_2) obj, (e_2) obj2);

        j_2 unit = j_2.a;
        reminderSortTask.n(unit);
        return unit;
    }

    @Override
    public final e_2 k(Object obj, e_2 continuation) {
        return new ReminderSortTask(this.fragment, continuation);
    }

    @Override
    public final Object n(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        yg.d_2.x(obj);
        ReminderFragment reminderFragment = this.fragment;
        // The defaults 1 (type) and 2 (order) apply when no preference has been saved.
        int i = o_2.A(reminderFragment).prefs.getInt("pref_sort_type", 1);
        int i2 = o_2.A(reminderFragment).prefs.getInt("pref_sort_order", 2);

        // allNotes is sorted in place. NoteComparator gets the type, the order and 3.
        Collections.sort(this.fragment.allNotes, new NoteComparator(i, i2, 3));

        BaseActivity.Companion.getClass();
        ((Activity) AppContext.getContext()).runOnUiThread(new androidx.activity.d_2(29, this.fragment));
        return j_2.a;
    }
}
