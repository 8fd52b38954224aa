package app.adapters;

import android.view.View;

import app.binding.RowItemBinding;

import recycler.ItemHolder;

/**
 * Holder for category rows in type 2 of MultiItemAdapter; its binding is assigned after
 * construction.
 */
public final class SelectDialogHolder extends ItemHolder {
    public RowItemBinding binding;

    public SelectDialogHolder(View view) {
        super(view);
    }
}
