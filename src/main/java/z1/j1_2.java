package z1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its obfuscated name; {@code a} is itemView. */
public abstract class j1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public j1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
