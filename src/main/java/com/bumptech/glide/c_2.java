package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import ga.o_2;

/**
 * Not Glide: an R8-merged static holder in Glide's package. It holds
 * androidx.viewbinding.ViewBindings.findChildViewById ({@link #e}), the app's flag that the current
 * restart was asked for by the settings screen ({@link #d}) and the app's event log from a context
 * ({@link #h}).
 */
public final class c_2 {

    /** True while an activity restarts because the settings screen changed the theme or language. */
    public static boolean d;

    private c_2() {
    }

    /** ViewBindings.findChildViewById */
    public static View e(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Records an analytics event from a context: its name, its type and the screen. */
    public static void h(Context context, String eventName, String eventType, String screenName) {
        o_2.i(context, "<this>");
        o_2.J(eventName, eventType, screenName);
    }
}
