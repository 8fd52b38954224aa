/*
 * Holds a row's LinearLayout root, icon ImageView and title TextView; the constructor's trailing
 * int argument is accepted but not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RowItemBinding implements m2.a_2 {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public RowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, int ignored) {
        this.root = rootView;
        this.icon= icon;
        this.title = title;
    }


}
