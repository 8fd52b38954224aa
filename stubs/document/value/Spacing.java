// Stand-in for iText layout's Leading, not the real library. type 1 = fixed, 2 = multiplied.
package document.value;

public final class Spacing {
    public int type;
    public float value;
}
