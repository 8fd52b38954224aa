/*
 * Serves as a one-argument click callback for the note editor's undo and redo buttons. invoke
 * casts its argument to View and calls onClick, which passes the matching javascript:RE command
 * string to d on the body editor and then the title editor. It then calls ga.o_2.J with a click
 * label naming the action and EditNoteActivity.
 */
package app.callbacks;

import android.view.View;

import app.binding.NoteEditorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UndoRedoClickHandler extends Lambda implements Function1 {
    // 0 runs undo on both editors, any other value runs redo
    public final int myFlag;
    public final NoteEditorBinding binding;

    public UndoRedoClickHandler(NoteEditorBinding binding, int flag) {
        super(1);
        this.myFlag = flag;
        this.binding = binding;
    }

    public final void onClick(View it) {
        NoteEditorBinding binding = this.binding;
        switch (myFlag) {
            case 0:
                ga.o_2.i(it, "it");
                // Both editors receive the same command string, body first, so one tap sends it to
                // the title and the body together.
                binding.bodyEditor.d("javascript:RE.undo();");
                binding.titleEditor.d("javascript:RE.undo();");
                ga.o_2.J("click_Undo_EditNoteActivity","click","EditNoteActivity");
                break;
            default:
                ga.o_2.i(it, "it");
                binding.bodyEditor.d("javascript:RE.redo();");
                binding.titleEditor.d("javascript:RE.redo();");
                ga.o_2.J("click_Redo_EditNoteActivity","click","EditNoteActivity");
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (myFlag) {
            case 0:
                // An argument that is not a View throws ClassCastException at this cast, before
                // onClick runs.
                onClick((View) p1);
                return Unit.INSTANCE;
            default:
                onClick((View) p1);
                return Unit.INSTANCE;
        }
    }
}
