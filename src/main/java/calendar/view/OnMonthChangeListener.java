package calendar.view;

/**
 * Told when the calendar shows another month (or, set as year listener, another year). The month
 * counts from 1.
 */
public interface OnMonthChangeListener {

    void onMonthChange(int year, int month);
}
