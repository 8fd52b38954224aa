/*
 * Overrides two RecyclerView scroll callbacks, a and b, which do nothing while picker is null or
 * listeners is empty.
 */
package app.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.mh0;

import ga.o_2;

import io.woong.wheelpicker.ValuePickerView;

import java.util.ArrayList;
import java.util.Iterator;

import z1.y0_2;

public final class ScrollListener extends y0_2 {
    /**
     * Starts empty; a and b look only at its first element.
     */
    public final ArrayList listeners = new ArrayList<>();
    public ValuePickerView picker;

    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        o_2.i(recyclerView, "recyclerView");
        if (picker != null) {
            Iterator it = listeners.iterator();
            if (it.hasNext()) {
                mh0.w(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        o_2.i(recyclerView, "recyclerView");
        if (picker != null) {
            Iterator it = listeners.iterator();
            if (it.hasNext()) {
                mh0.w(it.next());
                throw null;
            }
        }
    }
}
