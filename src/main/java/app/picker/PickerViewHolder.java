/*
 * Row holder wrapping a FrameLayout, keeping the generated id that PickerAdapter.f uses to find
 * the inflated item view.
 */
package app.picker;

import android.widget.FrameLayout;

import z1.j1_2;

public final class PickerViewHolder extends j1_2 {
    public final int itemViewId;
    public static final int VIEW_TYPE_ITEM;

    static {
        VIEW_TYPE_ITEM = 0;
    }

    public PickerViewHolder(FrameLayout layout, int itemViewId) {
        super(layout);
        this.itemViewId = itemViewId;
    }
}
