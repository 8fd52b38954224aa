// Stand-in for an R8-merged Google Mobile Ads internal helper class (com.google.android.gms.internal.ads.st0),
// not the real library: only the members the app calls, theme lookups and tasks, done for real.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.AsyncResult;

public final class st0 {
    private st0() {
    }

    /** Resolves the theme attribute; throws when the theme lacks it, naming the component that needs it. */
    public static TypedValue w(Context context, String component, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    /** The colour list at index of the styled attributes, or null when there is none. */
    public static ColorStateList o(Context context, TypedArray attributes, int index) {
        return attributes.hasValue(index) ? attributes.getColorStateList(index) : null;
    }

    /** Runs the callable on the executor; the returned task completes with its result. */
    public static AsyncResult e(Callable callable, Executor executor) {
        AsyncResult task = new AsyncResult();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** A task already completed with the result. */
    public static AsyncResult m(Object result) {
        AsyncResult task = new AsyncResult();
        task.complete(result, null);
        return task;
    }
}
