/*
 * Handles a click in one of two adapters, chosen by kind. invoke casts its argument to View and
 * calls onClick. Kinds 0 to 2 move a MultiItemAdapter's selectedPosition to a Category's noteCount
 * and pass index to its callback. The default kind forwards index and the card's root view to a
 * NotesAdapter's clickListener. The switch uses arrow cases, so only one block runs per click.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.binding.DrawerCalendarBinding;
import ga.o_2;
import kotlin.Unit;
import app.note.Category;
import app.collections2.s_2;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class NoteClickHandler extends Lambda<Object> implements CallBackListener {
    public final int kind;
    public final int index;
    public final RecyclerView.Adapter owner;
    /**
     * Its type depends on kind: a Category for 0, an s_2 whose E holds a Category for 1 and 2, and
     * a DrawerCalendarBinding otherwise.
     */
    public final Object item;

    public NoteClickHandler(RecyclerView.Adapter owner, Object item, int index, int kind) {

        super(1);

        this.kind = kind;
        this.index = index;
        this.owner = owner;
        this.item = item;

    }

    /**
     * Fixes kind at 3, which reaches the default branch of onClick.
     */
    public NoteClickHandler(int index, NotesAdapter owner, DrawerCalendarBinding item) {

        super(1);

        this.kind = 3;
        this.index = index;
        this.owner = owner;
        this.item = item;

    }

    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                o_2.i(view, "it");
                MultiItemAdapter adapter = (MultiItemAdapter) owner;

                int previousIndex = adapter.selectedPosition;

                // Kind 0 sets the selection even when it is unchanged, then runs the callback
                // before d().
                adapter.selectedPosition = ((Category) item).noteCount;
                adapter.getCallback().invoke(index);
                adapter.d();

                // A previous value of -1 skips the second d() call.
                if (previousIndex != -1) {
                    adapter.d();
                }

            }
            case 1 -> {
                o_2.i(view, "it");
                MultiItemAdapter adapter = (MultiItemAdapter) owner;

                int previousIndex = adapter.selectedPosition;

                Category newIndex = (Category) ((s_2) item).E;

                // A click on the category already selected is ignored: with selectedPosition 3, a
                // noteCount of 3 does nothing, while a noteCount of 5 stores 5, calls the callback
                // with index and then calls d().
                if (previousIndex != newIndex.noteCount) {

                    adapter.selectedPosition = newIndex.noteCount;

                    adapter.getCallback().invoke(index);
                    adapter.d();
                }

            }
            case 2 -> {
                o_2.i(view, "it");
                MultiItemAdapter adapter = (MultiItemAdapter) owner;

                int previousIndex = adapter.selectedPosition;

                Category newIndex = (Category) ((s_2) item).E;

                if (previousIndex != newIndex.noteCount) {
                    adapter.selectedPosition = newIndex.noteCount;

                    adapter.getCallback().invoke(index);
                    adapter.d();
                }
            }
            default -> {
                o_2.i(view, "it");
                NotesAdapter adapter = (NotesAdapter) owner;

                // An index at or past the current size of notes drops the click instead of
                // reaching clickListener.
                if (index < adapter.notes.size()) {
                    Integer clickListener = index;
                    MaterialCardView root = (MaterialCardView) ((DrawerCalendarBinding) item).rootView;
                    o_2.h(root, "getRoot(...)");
                    adapter.clickListener.invoke(clickListener, root);

                }
            }
        }
    }

    /**
     * Every kind forwards to onClick and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onClick((View) obj);
                return result;
            case 1:
                onClick((View) obj);
                return result;
            case 2:
                onClick((View) obj);
                return result;
            default:
                onClick((View) obj);
                return result;
        }
    }
}
