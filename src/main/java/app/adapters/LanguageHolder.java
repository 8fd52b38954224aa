package app.adapters;

import android.view.View;

import app.binding.MultiLayoutBinding;

import recycler.ItemHolder;

/**
 * Language row holder; MultiItemAdapter type 4 assigns its MultiLayoutBinding after construction.
 */
public final class LanguageHolder extends ItemHolder {
    public MultiLayoutBinding binding;

    public LanguageHolder(View view) {
        super(view);
    }
}
