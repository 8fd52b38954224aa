package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under another name (the real class is abstract). */
public abstract class ItemHolder extends z1.j1_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
