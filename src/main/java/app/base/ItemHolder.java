/*
 * Item implementation that only stores the owning BaseActivity and a View, both fixed at
 * construction.
 */
package app.base;

import android.view.View;

import items.Item;

public final class ItemHolder implements Item {
    public final BaseActivity activity;
    public final View view;

    public ItemHolder(BaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
