package app.adapters;

import android.view.View;

import app.binding.NoteItemBinding;

import recycler.ItemHolder;

/** Category chip holder of the category bar. binding is assigned after construction. */
public final class CategoryToolbarHolder extends ItemHolder {
    public NoteItemBinding binding;

    public CategoryToolbarHolder(View view) {
        super(view);
    }
}
