package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Views of dialog_note_bg: the plain colour list and the image list. */
public final class NoteBGBinding implements m2.a_2 {
    public final LinearLayout root;
    public final View recyclerViewBg;
    public final View recyclerViewColor;
    public final int $$type;

    public NoteBGBinding(LinearLayout root, View recyclerViewBg, View recyclerViewColor, int $$type) {
        this.root = root;
        this.recyclerViewBg = recyclerViewBg;
        this.recyclerViewColor = recyclerViewColor;
        this.$$type = $$type;
    }
}
