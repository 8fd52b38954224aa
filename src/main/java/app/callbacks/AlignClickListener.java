/*
 * Handles taps on the note editor's alignment buttons. invoke receives the tapped View, ignores
 * it, and passes control to handleAlignClick, which branches on the id fixed at construction. Each
 * branch toggles the stored view through EditNoteActivity and pushes that view's resulting
 * selected state to updateSelection. It then forces two of colorSwatch1 to colorSwatch3 to
 * unselected and passes an event string naming Left, Center or Right to ga.o_2.J.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import app.binding.NoteEditorBinding;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class AlignClickListener extends Lambda<Object> implements CallBackListener {

    public final EditNoteActivity activity;
    public final ShapeableImageView view;
    public final NoteEditorBinding binding;
    /**
     * Picks the branch: 0 and 1 have their own branches, and every other value takes the branch
     * whose event string names Right.
     */
    public final int id;

    public AlignClickListener(EditNoteActivity activity, ShapeableImageView view, NoteEditorBinding binding,int id) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.id = id;
        this.activity = activity;
        this.view = view;
        this.binding = binding;
    }

    /**
     * view2 is never read; every branch acts on the view given to the constructor.
     */
    public final void handleAlignClick(View view2) {
        ShapeableImageView selectedView;
        switch (id) {
            case 0: {
                selectedView = view;
                EditNoteActivity.toggleViewSelection(activity, selectedView);
                // isSelected() is read only after toggleViewSelection has run, so updateSelection
                // receives whatever state that call left on the view.
                activity.updateSelection(selectedView, selectedView.isSelected());
                // Case 0 resets colorSwatch1 and colorSwatch3 and leaves colorSwatch2 alone; case
                // 1 leaves colorSwatch1 alone and the default leaves colorSwatch3 alone.
                ShapeableImageView shapeableImageView = binding.colorSwatch1;
                activity.updateSelection(shapeableImageView, false);
                ShapeableImageView shapeableImageView2 = binding.colorSwatch3;
                activity.updateSelection(shapeableImageView2, false);
                ga.o_2.J("click_Align_Left_EditNoteActivity", "click", "EditNoteActivity");
                return;
            }
            case 1: {
                selectedView = view;
                EditNoteActivity.toggleViewSelection(activity, selectedView);
                activity.updateSelection(selectedView, selectedView.isSelected());
                ShapeableImageView shapeableImageView = binding.colorSwatch2;
                activity.updateSelection(shapeableImageView, false);
                ShapeableImageView shapeableImageView2 = binding.colorSwatch3;
                activity.updateSelection(shapeableImageView2, false);
                ga.o_2.J("click_Align_Center_EditNoteActivity", "click", "EditNoteActivity");
                return;
            }
            default: {
                selectedView = view;
                EditNoteActivity.toggleViewSelection(activity, selectedView);
                activity.updateSelection(selectedView, selectedView.isSelected());
                ShapeableImageView shapeableImageView = binding.colorSwatch2;
                activity.updateSelection(shapeableImageView, false);
                ShapeableImageView shapeableImageView2 = binding.colorSwatch1;
                activity.updateSelection(shapeableImageView2, false);
                ga.o_2.J("click_Align_Right_EditNoteActivity", "click", "EditNoteActivity");
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Every id makes the same call and returns Kotlin's Unit; the cast throws
        // ClassCastException if the argument is not a View.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0:
                handleAlignClick((View) o);
                return unit;
            case 1:
                handleAlignClick((View) o);
                return unit;
            default:
                handleAlignClick((View) o);
                return unit;
        }
    }
}
