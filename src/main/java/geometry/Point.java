/*
 * Mutable 2D point with double coordinates. Equality compares both coordinates with ==, and the
 * hash folds each coordinate's bits into a HashAccumulator.
 */
package geometry;

import java.io.Serializable;

import hashing.HashAccumulator;

public final class Point implements Serializable, Cloneable {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        if (point.x == this.x && point.y == this.y) {
            return true;
        }
        return false;
    }

    /**
     * Each double's 64 bits are folded to an int by XORing the high and low halves, then mixed as
     * hash * 31 + bits, x before y.
     */
    public final int hashCode() {
        HashAccumulator hashAccumulator = new HashAccumulator(16);
        double d = this.x;
        int i = hashAccumulator.hash;
        long doubleToLongBits = Double.doubleToLongBits(d);
        hashAccumulator.hash = (i * 31) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        double d2 = this.y;
        int i2 = hashAccumulator.hash;
        long doubleToLongBits2 = Double.doubleToLongBits(d2);
        hashAccumulator.hash = (i2 * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
        return hashAccumulator.hashCode();
    }

    public Point() {
        this(0.0d, 0.0d);
    }

    /**
     * MessageFormat formats the numbers with the default locale's NumberFormat, so in an English
     * locale x = 1234.5678 prints as 1,234.568.
     */
    public final String toString() {
        return java.text.MessageFormat.format("Point: [x={0},y={1}]", Double.valueOf(this.x), Double.valueOf(this.y));
    }

    /**
     * Returns a new, independent Point built from the coordinates rather than calling
     * Object.clone.
     */
    public final Object clone() {
        return new Point(this.x, this.y);
    }
}
