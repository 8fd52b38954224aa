/*
 * Each final Adapter callback forwards to one short-named method, so a subclass supplies a, f and
 * g and may override c.
 */
package z1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its obfuscated names: a getItemCount, c getItemViewType,
 * f onBindViewHolder, g onCreateViewHolder, d notifyDataSetChanged.
 */
public abstract class j0_2 extends RecyclerView.Adapter<j1_2> {

    public abstract int a();

    /**
     * Returning 0 for every position puts all items in one view type.
     */
    public int c(int position) {
        return 0;
    }

    public abstract void f(j1_2 holder, int position);

    public abstract j1_2 g(RecyclerView parent);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(j1_2 holder, int position) {
        f(holder, position);
    }

    /**
     * The cast holds because RecyclerView passes itself as parent; viewType is dropped, so g
     * cannot tell view types apart.
     */
    @Override
    public final j1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent);
    }
}
