package calendar.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Date sums for the calendar views. Months count from 1. weekStart is a java.util.Calendar
 * day-of-week code: 1 Sunday, 2 Monday, 7 Saturday.
 */
public final class CalendarUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private CalendarUtil() {
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar calendar = utc(year, month, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Days of the month before that are shown in front of day 1. */
    public static int getMonthStartOffset(int year, int month, int weekStart) {
        int dayOfWeek = utc(year, month, 1).get(java.util.Calendar.DAY_OF_WEEK);
        return (dayOfWeek - weekStart + 7) % 7;
    }

    /** Days of the month after that fill the last row. */
    public static int getMonthEndOffset(int year, int month, int daysCount, int weekStart) {
        int used = getMonthStartOffset(year, month, weekStart) + daysCount;
        return (7 - used % 7) % 7;
    }

    /** Mode 0 always shows six rows, any other mode only the rows the month needs. */
    public static int calculateMonthHeight(int year, int month, int itemHeight, int weekStart, int mode) {
        if (mode == 0) {
            return itemHeight * 6;
        }
        int days = getMonthDaysCount(year, month);
        int rows = (getMonthStartOffset(year, month, weekStart) + days + getMonthEndOffset(year, month, days, weekStart)) / 7;
        return itemHeight * rows;
    }

    /** Six weeks from the row holding day 1: the tail of the month before, the month, the head of the next. */
    public static ArrayList<Calendar> buildMonthItems(int year, int month, Calendar currentDate, int weekStart) {
        ArrayList<Calendar> items = new ArrayList<>(42);
        long first = epochDay(year, month, 1) - getMonthStartOffset(year, month, weekStart);
        for (int i = 0; i < 42; i++) {
            Calendar day = fromEpochDay(first + i, currentDate);
            day.isCurrentMonth = day.year == year && day.month == month;
            items.add(day);
        }
        return items;
    }

    /** Seven days from weekFirstDay (an epoch day). */
    public static ArrayList<Calendar> buildWeekItems(long weekFirstDay, Calendar currentDate) {
        ArrayList<Calendar> items = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Calendar day = fromEpochDay(weekFirstDay + i, currentDate);
            day.isCurrentMonth = true;
            items.add(day);
        }
        return items;
    }

    /** Row (from 0) of the month grid that holds the day. */
    public static int getRow(Calendar calendar, int weekStart) {
        return (getMonthStartOffset(calendar.year, calendar.month, weekStart) + calendar.day - 1) / 7;
    }

    /** Epoch day of the first day of the week holding the given epoch day. */
    public static long getWeekStart(long epochDay, int weekStart) {
        // Epoch day 0 (1 Jan 1970) was a Thursday, day-of-week code 5.
        int dayOfWeek = (int) (((epochDay + 4) % 7 + 7) % 7) + 1;
        return epochDay - (dayOfWeek - weekStart + 7) % 7;
    }

    public static long epochDay(int year, int month, int day) {
        return utc(year, month, day).getTimeInMillis() / DAY_MILLIS;
    }

    public static long epochDay(Calendar calendar) {
        return epochDay(calendar.year, calendar.month, calendar.day);
    }

    private static Calendar fromEpochDay(long epochDay, Calendar currentDate) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.setTimeInMillis(epochDay * DAY_MILLIS);
        Calendar day = new Calendar(calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
        day.isCurrentDay = day.equals(currentDate);
        return day;
    }

    private static java.util.Calendar utc(int year, int month, int day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
