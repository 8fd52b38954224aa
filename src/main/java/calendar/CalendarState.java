package calendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar's shared state (the day picked on the calendar, whether the calendar must reload after
 * a restart, a pending jump to a home tab) and the app's date formatting.
 */
public final class CalendarState {

    /** Day, month (1 to 12, as the calendar view counts) and year last picked on the calendar. */
    public static int day;
    public static int month;
    public static int year;

    /** Set when a restart from the settings screen must make the calendar load again. */
    public static boolean shouldRefresh;

    /** A home tab to show once the home screen is back ({@link #pendingPosition}). */
    public static boolean pendingJump;
    public static int pendingPosition;

    private CalendarState() {
    }

    /** Formats a time in milliseconds with a SimpleDateFormat pattern in the device language. */
    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The pattern a reminder time is shown with: no year when it falls in the current year. */
    public static String patternFor(long millis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        return time.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                ? "dd MMM, hh:mm a" : "dd MMM yyyy, hh:mm a";
    }
}
