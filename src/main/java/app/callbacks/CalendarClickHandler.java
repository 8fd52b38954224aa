/*
 * Shared callbacks that branch on the type fixed at construction; invoke casts its argument
 * according to that type and returns Unit. Type 0 takes a Boolean and, when it is true, passes
 * OpenAdsEnabler.NO_OP to Coroutines.runDelayed with 150. Types 1 and 2 take a View and go through
 * handleClick. Type 3 only reads the Number's int value.
 */
package app.callbacks;

import android.view.View;

import app.base.CurrentDayClick;

import ga.o_2;
import kotlin.Unit;
import app.coroutines.Coroutines;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class CalendarClickHandler extends Lambda<Object> implements CallBackListener {

    public static final CalendarClickHandler DELAYED_OPEN_ADS = new CalendarClickHandler(0);

    public static final CalendarClickHandler NO_OP_CLICK = new CalendarClickHandler(1);

    public static final CalendarClickHandler CURRENT_DATE_CLICK = new CalendarClickHandler(2);

    public static final CalendarClickHandler IGNORE_NUMBER = new CalendarClickHandler(3);

    public final int type;

    public CalendarClickHandler(int i) {
        super(1);
        this.type = i;
    }

    public final void handleClick(View view) {
        // Every type except 1 falls to the default branch, which posts CurrentDayClick on the
        // default EventBus; invoke sends only types 1 and 2 here.
        switch (this.type) {
            case 1:
                o_2.i(view, "it");
                break;
            default:
                o_2.i(view, "it");
                EventBus.getDefault().post(new CurrentDayClick());
                o_2.J("click_CurrentDate_CalendarFragment", "click", "CalendarFragment");
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    Coroutines.runDelayed(150L, OpenAdsEnabler.NO_OP);
                }
                break;
            case 1:
                handleClick((View) obj);
                break;
            case 2:
                handleClick((View) obj);
                break;
            default:
                ((Number) obj).intValue();
                break;
        }
        return unit;
    }
}
