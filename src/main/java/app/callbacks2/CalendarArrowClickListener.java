/*
 * Turns a click on a calendar arrow into a month change. Mode 0 shows the previous month and any
 * other mode shows the next month. Each click then calls o_2.J with an event name, "click" and
 * "CalendarFragment".
 */
package app.callbacks2;

import android.view.View;

import app.binding.DrawerCalendarBinding;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;
import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class CalendarArrowClickListener extends Lambda<Object> implements CallBackListener {
    public final int mode;
    public final DrawerCalendarBinding binding;

    public CalendarArrowClickListener(DrawerCalendarBinding binding, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
    }

    /**
     * The calendar view is reached through the binding's imageClose field cast to CalendarView;
     * the cast throws if that field holds another view type.
     */
    public final void onArrowClick(View it) {
        DrawerCalendarBinding drawerCalendarBinding = this.binding;
        switch (mode) {
            case 0:
                o_2.i(it, "it");
                ((CalendarView) drawerCalendarBinding.imageClose).showPreviousMonth();
                String message = "click_Pre_month_arrow_CalendarFragment";
                String event = "click";
                String category = "CalendarFragment";
                o_2.J(message, event, category);
                break;
            default:
                o_2.i(it, "it");
                ((CalendarView) drawerCalendarBinding.imageClose).showNextMonth();
                o_2.J("click_next_month_arrow_CalendarFragment", "click", "CalendarFragment");
                break;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onArrowClick((View) p0);
                return unit;
            default:
                onArrowClick((View) p0);
                return unit;
        }
    }
}
