/*
 * Holds one background row; NoteBgAdapter.g sets binding right after construction.
 */
package app.adapters;

import android.view.View;

import app.binding.NoteItemBinding;
import z1.j1_2;

public final class NoteBgViewHolder extends j1_2 {
    public NoteItemBinding binding;

    public NoteBgViewHolder(View view) {
        super(view);
    }
}
