package app.adapters;

import android.view.View;

import app.binding.RowItemBinding;

import recycler.ItemHolder;

/**
 * Holder for category rows in type 1 of MultiItemAdapter; its binding is assigned after
 * construction.
 */
public final class SelectListHolder extends ItemHolder {
    public RowItemBinding binding;

    public SelectListHolder(View view) {
        super(view);
    }
}
