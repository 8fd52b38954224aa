package app.adapters;

import android.view.View;

import app.binding.ShimmerTextBinding;

import recycler.ItemHolder;

/**
 * Row holder whose binding EditCategoryAdapter assigns right after construction and reads on every
 * bind.
 */
public final class EditCategoryHolder extends ItemHolder {
    public ShimmerTextBinding binding;

    public EditCategoryHolder(View view) {
        super(view);
    }
}
