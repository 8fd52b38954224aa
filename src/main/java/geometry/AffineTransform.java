/*
 * Models a 2D affine transform that maps a point as x' = m00*x + m01*y + translateX and y' = m10*x
 * + m11*y + translateY. Static factories build rotation and translation transforms, and multiply
 * composes two transforms. scale puts a scaling in front of the current transform and writes the
 * product back through set.
 */
package geometry;

import java.io.Serializable;
import java.util.Objects;

public final class AffineTransform implements Cloneable, Serializable {
    public double m00;
    public double m01;
    public double m10;
    public double m11;
    public double translateX;
    public double translateY;

    /**
     * Identity: the diagonal is 1 and every other entry keeps its default of 0.
     */
    public AffineTransform() {
        this.m00 = 1.0d;
        this.m11 = 1.0d;
    }

    // Leaves every entry at zero.
    public AffineTransform(int ignored) {
    }

    /**
     * Copies all six entries in place; scale relies on this to overwrite the receiver with a
     * freshly computed product.
     */
    public final void set(AffineTransform affineTransform) {
        double d = affineTransform.m00;
        double d2 = affineTransform.m01;
        double d3 = affineTransform.m10;
        double d4 = affineTransform.m11;
        double d5 = affineTransform.translateX;
        double d6 = affineTransform.translateY;
        this.m00 = d;
        this.m01 = d2;
        this.m10 = d3;
        this.m11 = d4;
        this.translateX = d5;
        this.translateY = d6;
    }

    public final Object clone() throws CloneNotSupportedException {
        return (AffineTransform) super.clone();
    }

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
     * Double values hashed by hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AffineTransform.class != other.getClass()) {
            return false;
        }
        AffineTransform affineTransform = (AffineTransform) other;
        return Double.compare(affineTransform.m00, this.m00) == 0 && Double.compare(affineTransform.m10, this.m10) == 0 && Double.compare(affineTransform.m01, this.m01) == 0 && Double.compare(affineTransform.m11, this.m11) == 0 && Double.compare(affineTransform.translateX, this.translateX) == 0 && Double.compare(affineTransform.translateY, this.translateY) == 0;
    }

    public final int hashCode() {
        return Objects.hash(Double.valueOf(this.m00), Double.valueOf(this.m10), Double.valueOf(this.m01), Double.valueOf(this.m11), Double.valueOf(this.translateX), Double.valueOf(this.translateY));
    }

    /**
     * Returns the transform that applies the first argument and then the second. For example,
     * multiply(translation(1, 0), rotation(Math.PI / 2)) gets translateX 0 and translateY 1,
     * because (0, 0) moves to (1, 0) and the quarter turn takes that to (0, 1).
     */
    public static AffineTransform multiply(AffineTransform affineTransform, AffineTransform affineTransform2) {
        double d = affineTransform.m00;
        double d2 = affineTransform2.m00;
        double d3 = affineTransform.m10;
        double d4 = affineTransform2.m01;
        double d5 = affineTransform2.m10;
        double d6 = affineTransform2.m11;
        double d7 = affineTransform.m01;
        double d8 = affineTransform.m11;
        double d9 = affineTransform.translateX;
        double d10 = affineTransform.translateY;
        double d11 = affineTransform2.translateY;
        double d12 = (d2 * d9) + (d4 * d10) + affineTransform2.translateX;
        double d13 = (d9 * d5) + (d10 * d6) + d11;
        AffineTransform affineTransform3 = new AffineTransform();
        affineTransform3.m00 = (d3 * d4) + (d * d2);
        affineTransform3.m10 = (d3 * d6) + (d * d5);
        affineTransform3.m01 = (d8 * d4) + (d7 * d2);
        affineTransform3.m11 = (d7 * d5) + (d6 * d8);
        affineTransform3.translateX = d12;
        affineTransform3.translateY = d13;
        return affineTransform3;
    }

    /**
     * Puts the scaling before the existing transform, so points are scaled first: with translateX
     * 10, scale(2, 2) sends (1, 0) to 2 + 10 = 12.
     */
    public final void scale(double scaleX, double scaleY) {
        AffineTransform scale = new AffineTransform();
        scale.m00 = scaleX;
        scale.m11 = scaleY;
        scale.translateY = 0.0d;
        scale.translateX = 0.0d;
        scale.m01 = 0.0d;
        scale.m10 = 0.0d;
        if (scaleX == 1.0d) {
            // The result of this comparison is not used.
            int order = scaleY > 1.0d ? 1 : scaleY == 1.0d ? 0 : -1;
        }
        set(multiply(scale, this));
    }

    /**
     * Writes the entries column by column as m00, m10, m01, m11, then adds the translation only
     * when the array is longer than four, so the array needs length 4 or at least 6.
     */
    public final void toArray(float[] floatArray) {
        floatArray[0] = (float) this.m00;
        floatArray[1] = (float) this.m10;
        floatArray[2] = (float) this.m01;
        floatArray[3] = (float) this.m11;
        if (floatArray.length > 4) {
            floatArray[4] = (float) this.translateX;
            floatArray[5] = (float) this.translateY;
        }
    }

    public static AffineTransform rotation(double radians) {
        double d;
        double d2;
        AffineTransform affineTransform = new AffineTransform();
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        // Values within 1e-10 of zero snap to exact 0 and their partner to exactly plus or minus
        // 1, so rotation(Math.PI / 2) gets cos 0 and sin 1 instead of a cos near 6.1e-17.
        if (Math.abs(cos) < 1.0E-10d) {
            cos = 0.0d;
            if (sin > 0.0d) {
                d = 1.0d;
            } else {
                d = -1.0d;
            }
        } else {
            if (Math.abs(sin) < 1.0E-10d) {
                if (cos > 0.0d) {
                    d2 = 1.0d;
                } else {
                    d2 = -1.0d;
                }
                sin = 0.0d;
                cos = d2;
            }
            d = sin;
        }
        // Entries pass through float, so they keep only float precision even though the fields are
        // double.
        double d3 = (float) cos;
        affineTransform.m00 = d3;
        affineTransform.m11 = d3;
        affineTransform.m01 = (float) (-d);
        affineTransform.m10 = (float) d;
        affineTransform.translateX = 0.0d;
        affineTransform.translateY = 0.0d;
        return affineTransform;
    }

    public static AffineTransform translation(double translateX, double translateY) {
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.m00 = 1.0d;
        affineTransform.m11 = 1.0d;
        affineTransform.m01 = 0.0d;
        affineTransform.m10 = 0.0d;
        affineTransform.translateX = translateX;
        affineTransform.translateY = translateY;
        return affineTransform;
    }
}
