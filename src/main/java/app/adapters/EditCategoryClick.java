/*
 * Click action for the two buttons in an EditCategoryAdapter row. It keeps the adapter, the bound
 * row index and an action code, and on each click passes that index to the adapter's first or
 * second handler.
 */
package app.adapters;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditCategoryClick extends Lambda implements Function1 {
    public final EditCategoryAdapter adapter;
    public final int position;
    // 0 runs the rename callback, anything else the delete callback
    public final int action;

    public EditCategoryClick(EditCategoryAdapter editCategoryAdapter, int i, int i2) {
        // Arity 1 matches invoke, which receives the clicked View.
        super(1);
        this.adapter = editCategoryAdapter;
        this.position = i;
        this.action = i2;
    }

    public final void onClick(View view) {
        int position = this.position;
        EditCategoryAdapter editCategoryAdapter = this.adapter;
        switch (this.action) {
            case 0:
                editCategoryAdapter.onDelete.invoke(Integer.valueOf(position));
                return;
            default:
                editCategoryAdapter.onMove.invoke(Integer.valueOf(position));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                onClick((View) p1);
                return unit;
            default:
                onClick((View) p1);
                return unit;
        }
    }
}
