/*
 * A coroutine body that sorts the archive fragment's allNotes in place using the saved sort
 * preferences, then posts work back to the UI thread. invoke builds a fresh instance through
 * create and runs invokeSuspend directly. invokeSuspend has no suspension points, so it completes
 * in one step; throwOnFailure first rethrows a failed incoming result.
 */
package app.callbacks2;

import kotlinx.coroutines.CoroutineScope;

import com.galrovel.easynotepad.views.fragments.ArchiveFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ga.o_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import calendar.CalendarState;

import java.util.Collections;

public final class ArchiveSortCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArchiveFragment fragment;

    public ArchiveSortCoroutine(ArchiveFragment archiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = archiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArchiveSortCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ArchiveSortCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Missing preferences fall back to sort type 1 and sort order 2. Both numbers go straight
        // into NoteComparator, with a third argument of 0.
        int sortType = o_2.A(this.fragment).prefs.getInt("pref_sort_type", 1);
        int sortOrder = o_2.A(this.fragment).prefs.getInt("pref_sort_order", 2);
        // Collections.sort is stable and reorders the allNotes list object itself, so anything
        // holding that list sees the new order.
        Collections.sort(this.fragment.allNotes, new NoteComparator(sortType, sortOrder, 0));
        // The Runnable built from the fragment is posted with runOnUiThread, so it runs on the
        // main thread after the sort. requireActivity throws IllegalStateException if the fragment
        // is no longer attached at this point.
        this.fragment.requireActivity().runOnUiThread(new androidx.activity.d_2(28, this.fragment));
        return Unit.INSTANCE;
    }
}
