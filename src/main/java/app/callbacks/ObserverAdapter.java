/*
 * Adapts a CallBackListener into an androidx Observer: onChanged forwards each value to the
 * listener. It also implements FunctionAdapter and exposes the listener as its function delegate.
 * equals and hashCode look only at that listener, so kind plays no part in either.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import functions.CallBackListener;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final CallBackListener function;
    public final int kind;

    /**
     * kind is stored as given, and each branch assigns the listener unchanged.
     */
    public ObserverAdapter(int kind, CallBackListener function) {
        this.kind = kind;
        if (kind != 1) {
            int val = 2;
            if (kind != val) {
                this.function = function;
                return;
            } else {
                this.function = function;
                return;
            }
        }
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        // Each kind forwards the value unchanged to the listener's invoke, and the listener's
        // return value is dropped.
        switch (kind) {
            case 0:
                function.invoke(t);
                break;
            case 1:
                function.invoke(t);
                break;
            default:
                function.invoke(t);
                break;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Another object can be equal only if it is both an Observer and a FunctionAdapter; the two
     * delegates are then compared with ga.o_2.b, and kind is never consulted.
     */
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter)
                        ? false
                        : ga.o_2.b(function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter)
                        ? false
                        : ga.o_2.b(function, ((FunctionAdapter) obj).getFunctionDelegate());

            default:
                return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter)
                        ? false
                        : ga.o_2.b(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

    }

    /**
     * Uses only the listener's hashCode, in line with equals, which also looks only at the
     * listener.
     */
    public final int hashCode() {

        switch (kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();

            default:
                return function.hashCode();
        }


    }
}
