/*
 * Routes a list item click by kind: kinds 0, 1 and 2 act on a MultiItemAdapter, and every other
 * kind acts on a NoteBgAdapter. invoke casts its argument to View and hands it to onClick, which
 * checks it with o_2.i and then reports position. Kind 0 only passes position to the adapter's
 * callback. Kinds 1 and 2 first set selected on every item, true only at position, then call the
 * adapter's d() and the callback. The default kind passes position to the NoteBgAdapter's
 * listener. The receiver's runtime class has to match kind, or the cast throws ClassCastException.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

import ga.o_2;
import kotlin.Unit;
import model.FontItem;
import model.LanguageItem;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class NoteBgClickHandler extends Lambda<Object> implements CallBackListener {
    /**
     * Picks the branch in onClick; any value other than 0, 1 or 2 takes the default path.
     */
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter receiver2;

    public NoteBgClickHandler(RecyclerView.Adapter receiver2, int position, int kind) {
        super(1);
        this.kind = kind;
        this.receiver2 = receiver2;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                o_2.i(view, "it");
                ((MultiItemAdapter) this.receiver2).getCallback().invoke(this.position);
                return;
            }
            // Kind 1 casts every item to FontItem, so the list must hold only FontItem objects.
            case 1: {
                o_2.i(view, "it");
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) this.receiver2;
                ArrayList items = multiItemAdapter.items;
                int size = items.size();
                // Only the clicked item stays selected.
                for (int i = 0; i < size; i++) {
                    ((FontItem) multiItemAdapter.items.get(i)).selected = i == this.position;
                }
                // All the flags are written before d() and the callback run, so both see the new
                // selection.
                multiItemAdapter.d();
                multiItemAdapter.getCallback().invoke(this.position);
                return;
            }
            // Same steps as kind 1, but every item must be a LanguageItem.
            case 2: {
                o_2.i(view, "it");
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) this.receiver2;
                ArrayList items = multiItemAdapter.items;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ((LanguageItem) multiItemAdapter.items.get(i)).selected = i == this.position;
                }
                multiItemAdapter.d();
                multiItemAdapter.getCallback().invoke(this.position);
                return;
            }
            default: {
                o_2.i(view, "it");
                ((NoteBgAdapter) this.receiver2).listener.invoke(this.position);
                return;
            }
        }
    }

    /**
     * Every kind does the same thing: the argument goes to onClick as a View and Unit.INSTANCE is
     * returned.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
