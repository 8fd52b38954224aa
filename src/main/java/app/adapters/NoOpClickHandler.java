package app.adapters;

import android.view.View;

import ga.o_2;
import kotlin.Unit;
import re.l_2;
import app.collections2.k_2;

public final class NoOpClickHandler extends k_2 implements l_2 {
    public NoOpClickHandler(int arity) {
        super(arity);
    }

    /**
     * Shared instance; g only checks its argument with o_2.i and returns Unit.INSTANCE.
     */
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler(1);

    @Override
    public final Object g(Object p1) {
        o_2.i((View) p1, "it");
        return Unit.INSTANCE;

    }
}
