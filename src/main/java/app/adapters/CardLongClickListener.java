/*
 * Handles a long press on a note card by returning the card to normal scale and passing the row
 * position, captured at construction, to the NotesAdapter's selectListener.
 */
package app.adapters;

import android.view.View;

import app.binding.DrawerCalendarBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardLongClickListener implements View.OnLongClickListener {
    public final DrawerCalendarBinding binding;
    public final NotesAdapter adapter;
    public final int position;

    public CardLongClickListener(int i, NotesAdapter notesAdapter, DrawerCalendarBinding drawerCalendarBinding) {
        this.binding = drawerCalendarBinding;
        this.adapter = notesAdapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        DrawerCalendarBinding drawerCalendarBinding = this.binding;
        NotesAdapter notesAdapter = this.adapter;
        MaterialCardView materialCardView = (MaterialCardView) drawerCalendarBinding.rootView;
        // The scale is reset before the selection callback runs, so the card is back at 1.0 on
        // both axes whatever it was before.
        materialCardView.animate().scaleX(1.0f).scaleY(1.0f);
        notesAdapter.selectListener.invoke(Integer.valueOf(this.position));
        // Returning true marks the long press as consumed, so Android does not also treat the
        // release as a click.
        return true;
    }
}
