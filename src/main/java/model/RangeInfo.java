/*
 * Immutable holder of a start, an end and a reversed flag, stored exactly as given with no
 * ordering check.
 */
package model;

public final class RangeInfo {
    public final double end;
    public final boolean reversed;
    public final double start;

    public RangeInfo(double start, double end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}
