package calendar.view;

/**
 * Told when a day of the calendar is picked.
 */
public interface OnCalendarSelectListener {

    void onCalendarSelect(Calendar calendar);

    /** A day outside the calendar's range was tapped; it is not selected. */
    default void onCalendarOutOfRange() {
    }
}
