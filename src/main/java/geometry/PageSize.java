/*
 * Rectangle used as a page size; A4 is 595 by 842 at the origin, and DEFAULT refers to that same
 * object.
 */
package geometry;

public final class PageSize extends Rectangle {
    public static final PageSize A4 = new PageSize(595.0f, 842.0f);
    public static final PageSize DEFAULT = A4;

    public PageSize(float width, float height) {
        super(0.0f, 0.0f, width, height);
    }

    @Override // geometry.Rectangle
    public final Rectangle copy() {
        return super.copy();
    }

    @Override // geometry.Rectangle
    public final Object clone() {
        return super.copy();
    }

    /**
     * Unlike the size constructor, this keeps the given rectangle's x and y instead of placing it
     * at the origin.
     */
    public PageSize(Rectangle rectangle) {
        super(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }
}
