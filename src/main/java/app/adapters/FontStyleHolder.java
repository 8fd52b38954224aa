package app.adapters;

import android.view.View;

import app.binding.NoteItemBinding;

import recycler.ItemHolder;

/**
 * Font row holder; MultiItemAdapter type 3 assigns its NoteItemBinding right after construction.
 */
public final class FontStyleHolder extends ItemHolder {
    public NoteItemBinding binding;

    public FontStyleHolder(View view) {
        super(view);
    }
}
