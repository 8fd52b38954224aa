/*
 * Wraps a list item view for j1_2 and carries a binding field that the constructor leaves null.
 */
package app.adapters;

import android.view.View;

import app.binding.NoteItemBinding;
import z1.j1_2;

public final class NoteViewHolder extends j1_2 {

    public NoteItemBinding binding;

    public NoteViewHolder(View view) {
        super(view);
    }
}
