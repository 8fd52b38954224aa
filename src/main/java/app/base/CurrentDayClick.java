/*
 * Field-less value class: all instances are equal, all hash to 1, and toString always reports
 * clicked=true.
 */
package app.base;

public final class CurrentDayClick {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentDayClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "CurrentDayClick(clicked=true)";
    }
}
