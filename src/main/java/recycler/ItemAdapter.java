package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under another name: onCreateViewHolder takes the RecyclerView only, and
 * {@code d} and {@code refresh} are notifyDataSetChanged.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    public final void d() {
        notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
