/*
 * Row holder whose public DrawerCalendarBinding field starts null and must be assigned before
 * binding.
 */
package app.adapters;

import android.view.View;

import app.binding.DrawerCalendarBinding;

import recycler.ItemHolder;

public final class CardHolder extends ItemHolder {
    public DrawerCalendarBinding binding;

    public CardHolder(View view) {
        super(view);
    }
}
