/*
 * Keeps the txtItem text view found inside the given view; if the view has no such child, textView
 * is null.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.galrovel.easynotepad.R;

public final class TextViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        View viewViewById = view.findViewById(R.id.txtItem);
        this.textView = (TextView) viewViewById;
    }
}
