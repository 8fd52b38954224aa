/*
 * Drives drag-to-reorder for the category list through ItemTouchHelper. Every row except position
 * 0 may be dragged up or down. onMove moves the entry within the activity's categoryList through
 * adjacent swaps and reports the move to the adapter. clearView runs when the drag ends: it
 * restores the row's view state, refreshes the whole adapter and saves the resulting order.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.EditCategoryActivity;

import java.util.Collections;

public final class CategoryTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Owner of categoryList and of the adapter that these callbacks change.
     */
    public final EditCategoryActivity activity;

    public CategoryTouchCallback(EditCategoryActivity editCategoryActivity) {
        this.activity = editCategoryActivity;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AppUtils.checkParameterNotNull(recyclerView, "recyclerView");
        AppUtils.checkParameterNotNull(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Number) tag).floatValue();
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        Log.e("", "NoteTag RvItemTouchHelper clearView ");
        EditCategoryActivity editCategoryActivity = this.activity;
        // A full refresh after the drop rebinds every row, since many positions may have shifted
        // during the drag.
        editCategoryActivity.getAdapter().notifyDataSetChanged();
        EditCategoryActivity.saveCategoryOrder(editCategoryActivity);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AppUtils.checkParameterNotNull(recyclerView, "recyclerView");
        AppUtils.checkParameterNotNull(viewHolder, "viewHolder");
        // the first category cannot be dragged
        int i = viewHolder.getAdapterPosition() == 0 ? 0 : 3;
        // Row 0 also shows an invalid-operation toast each time its flags are requested.
        if (viewHolder.getAdapterPosition() == 0) {
            String string = this.activity.getString(R.string.invalid_operation);
            AppUtils.checkExpressionNotNull(string, "getString(...)");
            AppUtils.showToast(this.activity, 0, string);
        }
        return i | (i << 16);
    }

    /** Moves the dragged category to the row it is over; row 0 stays where it is. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Moves from row 0 or onto row 0 are refused, which keeps the first category fixed even
        // when a dragged row passes over it.
        if (from <= 0 || to <= 0) {
            return false;
        }
        EditCategoryActivity editCategoryActivity = this.activity;
        // Adjacent swaps shift the rows in between by one. E.g. moving from 1 to 3 swaps (1,2) and
        // then (2,3), so [A,B,C,D] becomes [A,C,D,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(editCategoryActivity.categoryList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(editCategoryActivity.categoryList, i, i - 1);
            }
        }
        // notifyItemMoved matches the single move that the swaps produce. Returning true tells
        // ItemTouchHelper the move was applied.
        editCategoryActivity.getAdapter().notifyItemMoved(from, to);
        return true;
    }

    /** No swipe directions are given in getMovementFlags, so a row is never swiped away. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
