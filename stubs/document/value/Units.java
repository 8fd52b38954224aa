// Stand-in for iText layout's UnitValue, not the real library. type 1 = points, 2 = percent.
package document.value;

public final class Units {
    public final int type;
    public final float value;

    public Units(int type, float value) {
        this.type = type;
        this.value = value;
    }

    /** createPointValue */
    public static Units dp(float value) {
        return new Units(1, value);
    }

    /** The length in points against a base length (used for percents). */
    public float resolve(float base) {
        return type == 2 ? base * value / 100f : value;
    }
}
