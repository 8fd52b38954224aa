/*
 * Wraps a one-argument callback and, depending on type, either forwards a selected time or maps an
 * exception. Type 0 passes a millisecond value to the callback and logs it formatted as a date.
 * Every other type calls the callback with a Throwable and returns the result only when its
 * message equals the original's message or the original's string form; otherwise it returns null.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import calendar.CalendarState;
import app.coroutines.Coroutines;
import functions.CallBackListener;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.util.AppUtils;

public final class DateSelectionHandler extends Lambda<Object> implements CallBackListener {
    public final int type;
    /**
     * Receives a Long for type 0 and a Throwable for every other type; for those other types it
     * must return a Throwable.
     */
    public final Function1 callback;

    public DateSelectionHandler(int i, Function1 callBackListener) {
        super(1);
        this.type = i;
        this.callback = callBackListener;
    }

    @Override // app.functions.CallBackListener
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // Any Number is accepted and widened to long, so an Integer works as well.
                long millis = ((Number) value).longValue();
                this.callback.invoke(Long.valueOf(millis));
                Coroutines.log("Selected YearMonth =======> ".concat(CalendarState.formatDate("dd MMM yyyy HH:mm:ss a", millis)));
                return Unit.INSTANCE;
            default:
                // map the exception; keep the result only if its message still matches
                Throwable exception = (Throwable) value;
                Object result;
                try {
                    Throwable mapped = (Throwable) this.callback.invoke(exception);
                    result = mapped;
                    // E.g. for an original message "x", a mapped exception with message "x" is
                    // kept, while one with message "y" yields null.
                    if (!AppUtils.areEqual(exception.getMessage(), mapped.getMessage()) && !AppUtils.areEqual(mapped.getMessage(), exception.toString())) {
                        result = null;
                    }
                } catch (Throwable error) {
                    // A callback that throws, returns null or returns a non-Throwable fails inside
                    // the try. The error is wrapped as a Failure, which the return turns into
                    // null.
                    result = kotlin.ResultKt.createFailure(error);
                }
                return (Throwable) (!(result instanceof Failure) ? result : null);
        }
    }
}
