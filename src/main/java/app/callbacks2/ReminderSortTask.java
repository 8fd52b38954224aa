/*
 * Reads the sort type and order from the prefs obtained through o_2.A on the fragment and sorts
 * the fragment's allNotes in place with NoteComparator. It then posts an androidx.activity.d_2
 * built from 29 and the fragment to the UI thread, using the Activity returned by
 * AppContext.getContext(). invoke makes a fresh instance through create and runs invokeSuspend on
 * it directly. The body has no suspension points, so it finishes within that single call.
 */
package app.callbacks2;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

import app.base.AppContext;
import app.base.BaseActivity;

import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import ga.o_2;

import kotlin.Unit;

import java.util.Collections;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Sorts allNotes by the user's saved sort preference (type + order), then
// continues on the UI thread.
public final class ReminderSortTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderFragment fragment;

    public ReminderSortTask(ReminderFragment reminderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the given continuation, and invokeSuspend then runs on it
        // with Unit as the resumed value.
        ReminderSortTask reminderSortTask = (ReminderSortTask) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        reminderSortTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderSortTask(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine was resumed with a failure, before any
        // sorting happens.
        kotlin.ResultKt.throwOnFailure(obj);
        ReminderFragment reminderFragment = this.fragment;
        // Defaults apply when nothing has been saved: sort type 1 and order 2. Both values go to
        // NoteComparator together with the constant 3.
        int i = o_2.A(reminderFragment).prefs.getInt("pref_sort_type", 1);
        int i2 = o_2.A(reminderFragment).prefs.getInt("pref_sort_order", 2);

        // Collections.sort reorders the fragment's own allNotes list, and the UI-thread runnable
        // is posted only after it returns.
        Collections.sort(this.fragment.allNotes, new NoteComparator(i, i2, 3));

        // AppContext.getContext() is cast to Activity, so this throws a ClassCastException
        // whenever that context is not an Activity.
        BaseActivity.Companion.getClass();
        ((Activity) AppContext.getContext()).runOnUiThread(new androidx.activity.d_2(29, this.fragment));
        return Unit.INSTANCE;
    }
}
