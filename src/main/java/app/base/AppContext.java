/*
 * Returns the Context held by BaseActivity and never returns null: when that field is unset it
 * calls o_2.h0 and then throws.
 */
package app.base;

import android.content.Context;

import ga.o_2;

public final class AppContext {
    public static Context getContext() {
        Context context = BaseActivity.mContext;
        if (context != null) {
            return context;
        }
        o_2.h0("mContext");
        throw null;
    }
}
