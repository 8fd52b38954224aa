/*
 * Binds a list of Category objects to editable rows, each showing the name with its sort index, a
 * lock or sort icon, and two image buttons. Each button carries an EditCategoryClick that passes
 * the bound row index to one of the two handlers given to the constructor, so the caller decides
 * what each action does. Rows are inflated from item_edit_category and their views are held in a
 * ShimmerTextBinding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShimmerTextBinding;
import app.callbacks.CategoryActionHandler;
import app.note.Category;

import com.galrovel.easynotepad.R;

import java.util.ArrayList;

import utils.ViewUtils;
import functions.CallBackListener;
import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class EditCategoryAdapter extends ItemAdapter {
    public final Context context;
    /**
     * Category list read by index and held as passed in, so caller changes appear on the next
     * bind.
     */
    public final ArrayList items;
    /**
     * Gets the row index when the action-0 button is clicked; it is the first handler given to the
     * constructor.
     */
    public final CallBackListener onDelete;
    /**
     * Gets the row index for the other button; it is the second handler given to the constructor.
     */
    public final CallBackListener onMove;

    /**
     * The first handler runs for rename clicks and the second for delete clicks. Both receive the
     * row index as an Integer.
     */
    public EditCategoryAdapter(Context context, ArrayList arrayList, CategoryActionHandler categoryActionHandler, CategoryActionHandler categoryActionHandler2) {
        this.context = context;
        this.items = arrayList;
        this.onDelete = categoryActionHandler;
        this.onMove = categoryActionHandler2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        EditCategoryHolder editCategoryHolder = (EditCategoryHolder) holder;
        Object obj = this.items.get(i);
        Category category = (Category) obj;
        ShimmerTextBinding shimmerTextBinding = editCategoryHolder.binding;
        ((TextView) shimmerTextBinding.titleView).setText(category.name + " (" + category.sortIndex + ")");
        AppCompatImageView appCompatImageView = (AppCompatImageView) shimmerTextBinding.shimmerView;
        Context context = this.context;
        // Category 0 is fixed: it shows a lock and has no action buttons
        int iconRes = category.categoryId == 0 ? R.drawable.ic_lock : R.drawable.ic_sort_drag_grop;
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) shimmerTextBinding.subtitleView;
        // The two visibility checks are written differently but both give GONE for id 0 and
        // VISIBLE for any other id.
        appCompatImageView2.setVisibility(category.categoryId == 0 ? View.GONE : View.VISIBLE);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) shimmerTextBinding.parentLayout;
        appCompatImageView3.setVisibility(category.categoryId != 0 ? View.VISIBLE : View.GONE);
        // Listeners are set even on hidden buttons, and each keeps the index i from this bind, so
        // a row that moves without being rebound reports its old index.
        ViewUtils.setClickListener(appCompatImageView2, new EditCategoryClick(this, i, 0), false);
        ViewUtils.setClickListener(appCompatImageView3, new EditCategoryClick(this, i, 1), false);
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Passing false leaves attaching the row to the RecyclerView to the RecyclerView itself.
        View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_edit_category, recyclerView, false);
        // id is updated before each lookup, so if a lookup returns null the exception names the
        // view that was being looked up.
        int id = R.id.icDelete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(inflated, R.id.icDelete);
        if (appCompatImageView != null) {
            id = R.id.icRename;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.e(inflated, R.id.icRename);
            if (appCompatImageView2 != null) {
                id = R.id.icStart;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.bumptech.glide.c_2.e(inflated, R.id.icStart);
                if (appCompatImageView3 != null) {
                    id = R.id.tvTag;
                    TextView textView = (TextView) com.bumptech.glide.c_2.e(inflated, R.id.tvTag);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflated;
                        ShimmerTextBinding shimmerTextBinding = new ShimmerTextBinding(linearLayout, appCompatImageView, textView, appCompatImageView3, appCompatImageView2, 3);
                        EditCategoryHolder editCategoryHolder = new EditCategoryHolder(linearLayout);
                        editCategoryHolder.binding = shimmerTextBinding;
                        return editCategoryHolder;
                    }
                }
            }
        }
        // Reached only if one of the four lookups returned null; no holder is returned with views
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }
}
