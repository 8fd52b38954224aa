/*
 * Mutable float rectangle whose y grows downward: getBottom is y + height, and moveDown adds to y.
 * Besides move and resize helpers, it offers a bounding-box union and an inset that can shrink or
 * grow all four sides.
 */
package geometry;

import java.io.Serializable;

public class Rectangle implements Cloneable, Serializable {
    public float height;
    public float width;
    public float x;
    public float y;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Takes the smallest x and y and the largest right and bottom over the non-null arguments, so
     * (0, 0, 10, 5) and (5, 2, 10, 10) give (0, 0, 15, 12). With no non-null input the result sits
     * at Float.MAX_VALUE with width and height of negative infinity, because -MAX minus MAX
     * overflows.
     */
    public static Rectangle boundingBox(Rectangle... rectangles) {
        float f = -3.4028235E38f;
        float f2 = -3.4028235E38f;
        float f3 = Float.MAX_VALUE;
        float f4 = Float.MAX_VALUE;
        for (Rectangle rectangle : rectangles) {
            if (rectangle != null) {
                Rectangle copy = rectangle.copy();
                if (copy.y < f4) {
                    f4 = copy.y;
                }
                if (copy.x < f3) {
                    f3 = copy.x;
                }
                float bottom = copy.getBottom();
                if (bottom > f2) {
                    f2 = bottom;
                }
                float right = copy.getRight();
                if (right > f) {
                    f = right;
                }
            }
        }
        return new Rectangle(f3, f4, f - f3, f2 - f4);
    }

    /**
     * With the flag false, the fourth argument moves x right and the second and fourth together
     * shrink width; the third and first do the same for y and height. A true flag flips every sign
     * so the rectangle grows. For (0, 0, 100, 50), adjust(5, 10, 2, 3, false) gives x 3, width 87,
     * y 2 and height 43.
     */
    public final void adjust(float f, float f2, float f3, float f4, boolean z) {
        int i;
        int i2;
        if (z) {
            i = -1;
        } else {
            i = 1;
        }
        this.x = (((float) i) * f4) + this.x;
        if (z) {
            i2 = -1;
        } else {
            i2 = 1;
        }
        this.width -= (f4 + f2) * ((float) i2);
        this.y = (((float) i) * f3) + this.y;
        this.height -= (f3 + f) * ((float) i2);
    }

    public Rectangle copy() {
        try {
            return (Rectangle) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public final float getBottom() {
        return this.y + this.height;
    }

    public final float getRight() {
        return this.x + this.width;
    }

    public final void growHeight(float f) {
        this.height += f;
    }

    public final void moveDown(float f) {
        this.y += f;
    }

    public final void moveRight(float f) {
        this.x += f;
    }

    public final void moveUp(float f) {
        this.y -= f;
    }

    public final void reduceHeight(float f) {
        this.height -= f;
    }

    /**
     * Reports only width and height, not position.
     */
    public final String toString() {
        return "Rectangle: " + this.width + "x" + this.height;
    }

    public Object clone() {
        return copy();
    }

    public Rectangle(float f, float f2) {
        this(0.0f, 0.0f, f, f2);
    }
}
