/*
 * Mutable holder of one int whose equality and hash follow that int; toString passes the prefix,
 * the value and a closing parenthesis to StringBuilderUtil.appendToString.
 */
package app.base;

import app.text.StringBuilderUtil;

public final class WeekStartDay {
    public int startDay;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekStartDay)) {
            return false;
        }
        return this.startDay == ((WeekStartDay) obj).startDay;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.startDay);
    }

    public final String toString() {
        return StringBuilderUtil.appendToString(new StringBuilder("WeekStartDay(startDay="), this.startDay, ")");
    }
}
