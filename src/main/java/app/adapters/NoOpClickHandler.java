package app.adapters;

import android.view.View;

import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class NoOpClickHandler extends Lambda<Object> implements CallBackListener {
    public NoOpClickHandler(int arity) {
        super(arity);
    }

    /**
     * Shared instance; g only checks its argument with o_2.i and returns Unit.INSTANCE.
     */
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler(1);

    @Override
    public final Object invoke(Object p1) {
        o_2.i((View) p1, "it");
        return Unit.INSTANCE;

    }
}
