/*
 * Mutable single-flag value whose equality and hash depend only on isListGrid. The hash is 1 for
 * true and 0 for false, so it changes if the public field is changed.
 */
package app.base;

public final class EventListGrid {
    public boolean isListGrid;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListGrid)) {
            return false;
        }
        return this.isListGrid == ((EventListGrid) obj).isListGrid;
    }

    @Override
    public final int hashCode() {
        return this.isListGrid ? 1 : 0;
    }

    public final String toString() {
        return "EventListGrid(isListGrid=" + this.isListGrid + ")";
    }
}
