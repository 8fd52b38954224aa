package z1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.OnScrollListener under its obfuscated name: {@code a} is onScrollStateChanged,
 * {@code b} is onScrolled.
 */
public abstract class y0_2 extends RecyclerView.OnScrollListener {

    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
