/*
 * Holds a 3x3 float matrix in a nine-element row-major array that starts as the identity;
 * equality, hash and toString all read that array.
 */
package geometry;

import java.io.Serializable;
import java.util.Arrays;

public final class Matrix3 implements Serializable {
    /**
     * The array reference is final but its contents are not, so writing to it changes the results
     * of equals and hashCode.
     */
    public final float[] values = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};

    public Matrix3() {
    }

    /**
     * Fills the first two rows with the 2x2 part and the bottom row with the two offsets, keeping
     * the third column at 0, 0, 1, so the translation sits in the last row.
     */
    public Matrix3(float m00, float m01, float m10, float m11, float m20, float m21) {
        float[] fArr = this.values;
        fArr[0] = m00;
        fArr[1] = m01;
        fArr[2] = 0.0f;
        fArr[3] = m10;
        fArr[4] = m11;
        fArr[5] = 0.0f;
        fArr[6] = m20;
        fArr[7] = m21;
        fArr[8] = 1.0f;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Matrix3)) {
            return false;
        }
        return Arrays.equals(this.values, ((Matrix3) obj).values);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public final String toString() {
        float[] fArr = this.values;
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        return f + "\t" + f2 + "\t" + f3 + "\n" + f4 + "\t" + f5 + "\t" + f6 + "\n" + f7 + "\t" + f8 + "\t" + f9;
    }
}
