package calendar.view;

import android.content.Context;

import com.galrovel.easynotepad.utils.calendarView.MonthViewPager;

/**
 * The month page the calendar shows. A tap selects the day and tells the listeners; a day of the
 * month before or after also turns the pager to that month.
 */
public final class DefaultMonthView extends MonthViewBase {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDayPicked(Calendar day) {
        YearRange delegate = getMDelegate();
        if (!delegate.isInRange(day)) {
            if (delegate.calendarListener != null) {
                delegate.calendarListener.onCalendarOutOfRange();
            }
            return;
        }
        delegate.selectedDate = day;
        MonthViewPager pager = monthViewPager;
        pager.updateSelectedCalendar();
        if (delegate.selectListener != null) {
            delegate.selectListener.onMonthDateSelected(day, true);
        }
        if (delegate.calendarListener != null) {
            delegate.calendarListener.onCalendarSelect(day);
        }
        if (!day.isCurrentMonth) {
            boolean before = day.year * 12 + day.month < mYear * 12 + mMonth;
            pager.setCurrentItem(pager.getCurrentItem() + (before ? -1 : 1), true);
        }
    }
}
