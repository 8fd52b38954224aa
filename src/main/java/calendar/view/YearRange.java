package calendar.view;

import android.content.Context;

/**
 * The state the calendar views share: the range of days shown (min to max, months from 1), today,
 * the selected day, the look, and the listeners.
 */
public final class YearRange {

    public int minYear = 1971;
    public int minMonth = 1;
    public int minDay = 1;
    public int maxYear = 2100;
    public int maxMonth = 12;
    public int maxDay = 31;
    /** Month page (counted from minYear/minMonth) that holds currentDate. */
    public int monthCount;
    /** Today. */
    public Calendar currentDate;
    public Calendar selectedDate;
    public boolean isScrollable = true;
    /** 0: every month shows six rows; otherwise only the rows it needs. */
    public int mode;
    public int itemHeight;
    /** java.util.Calendar day-of-week code of the first column: 1 Sunday, 2 Monday, 7 Saturday. */
    public int weekStart = java.util.Calendar.SUNDAY;
    public Integer calendarPaddingLeft = 0;
    public Integer calendarPaddingRight = 0;
    public final CalendarPaints paints;
    public OnCalendarSelectListener calendarListener;
    public OnInnerDateSelectedListener selectListener;
    public OnMonthChangeListener monthChangeListener;
    public OnMonthChangeListener yearChangeListener;

    public YearRange(Context context) {
        paints = new CalendarViewPaints(context);
        update();
        selectedDate = getDefaultDate();
    }

    /** Reads today from the clock again, with the month page that holds it. */
    public void update() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDate.isCurrentDay = true;
        currentDate.isCurrentMonth = true;
        monthCount = (currentDate.year - minYear) * 12 + currentDate.month - minMonth;
    }

    /** Today when it is in range, else the first day of the range. */
    public Calendar getDefaultDate() {
        if (isInRange(currentDate)) {
            Calendar today = new Calendar(currentDate.year, currentDate.month, currentDate.day);
            today.isCurrentDay = true;
            today.isCurrentMonth = true;
            return today;
        }
        Calendar first = new Calendar(minYear, minMonth, minDay);
        first.isCurrentMonth = true;
        return first;
    }

    public boolean isInRange(Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        int key = (calendar.year * 100 + calendar.month) * 100 + calendar.day;
        return key >= (minYear * 100 + minMonth) * 100 + minDay && key <= (maxYear * 100 + maxMonth) * 100 + maxDay;
    }

    /** Month page of the given month, counted from minYear/minMonth. */
    public int monthPosition(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    /** Lets the pagers keep each other in step when a day is picked on one of them. */
    public interface OnInnerDateSelectedListener {

        void onMonthDateSelected(Calendar calendar, boolean isClick);

        void onWeekDateSelected(Calendar calendar, boolean isClick);
    }
}
