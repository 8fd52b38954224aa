/*
 * Holds one note category: its id, editable name, note count, selection state and sort position,
 * with only visibility fixed at construction.
 */
package app.note;

import ga.o_2;

public final class Category {
    public String name;
    public final boolean isVisible;
    public int categoryId;
    public int noteCount;
    public boolean isSelected;
    public int sortIndex;

    public Category(int categoryId, String categoryName, boolean isVisible) {
        o_2.i(categoryName, "categoryName");
        this.name = categoryName;
        this.categoryId = categoryId;
        this.isVisible = isVisible;
    }
}
