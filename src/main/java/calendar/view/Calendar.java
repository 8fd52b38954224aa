package calendar.view;

/**
 * One day of the calendar views. The month counts from 1 (January is 1). Two days are equal when
 * year, month and day agree; the flags only say how the day is drawn.
 */
public final class Calendar {

    public int year;
    public int month;
    public int day;
    /** True when the day belongs to the month of the page that shows it. */
    public boolean isCurrentMonth;
    /** True for today. */
    public boolean isCurrentDay;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) obj;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
