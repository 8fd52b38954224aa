/*
 * Reacts to focus changes in the note editor, with type 0 and every other type driving opposite
 * states. When a field gains focus, type 0 sets editorState to 0 and hides the formatting bar,
 * while other types set editorState to 1 and show it. Both branches then log the keyboard height
 * stored in preferences. Losing focus changes nothing, so the bar keeps whatever state the last
 * focused field left.
 */
package app.callbacks;

import android.view.View;
import android.widget.HorizontalScrollView;

import app.binding.NoteEditorBinding;
import app.coroutines.Coroutines;
import app.util.AppUtils;
import utils.ViewUtils;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

public final class EditorFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the hiding branch; any other value selects the showing branch.
     */
    public final int type;
    public final EditNoteActivity activity;
    /**
     * formatScroll in this binding is the formatting bar that both branches toggle.
     */
    public final NoteEditorBinding binding;

    public EditorFocusListener(EditNoteActivity editNoteActivity, NoteEditorBinding noteEditorBinding, int i) {
        this.type = i;
        this.activity = editNoteActivity;
        this.binding = noteEditorBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean focused) {
        switch (this.type) {
            case 0:
                EditNoteActivity titleActivity = this.activity;
                int titleMarker = EditNoteActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(titleActivity, "this$0");
                NoteEditorBinding titleBinding = this.binding;
                AppUtils.checkParameterNotNull(titleBinding, "$this_with");
                // Only gaining focus does anything. Losing focus returns without touching
                // editorState or the bar.
                if (focused) {
                    titleActivity.editorState = 0;
                    View layoutEditorBar = titleBinding.formatScroll;
                    AppUtils.checkExpressionNotNull(layoutEditorBar, "layoutEditorBar");
                    // The editor bar is hidden for the title and shown again for
                    // the description.
                    layoutEditorBar.setVisibility(View.GONE);
                    // pref_keyboard_height defaults to 0 when it has never been stored, and the
                    // value is only logged.
                    Coroutines.log("Keyboard Height in Title ==> " + AppUtils.getPrefStore(titleActivity).prefs.getInt("pref_keyboard_height", 0));
                    return;
                }
                return;
            default:
                EditNoteActivity descActivity = this.activity;
                int descMarker = EditNoteActivity.INIT_MARKER;
                AppUtils.checkParameterNotNull(descActivity, "this$0");
                NoteEditorBinding descBinding = this.binding;
                AppUtils.checkParameterNotNull(descBinding, "$this_with");
                if (focused) {
                    // editorState 1 is the counterpart of the 0 that the other branch sets.
                    descActivity.editorState = 1;
                    HorizontalScrollView descEditorBar = descBinding.formatScroll;
                    AppUtils.checkExpressionNotNull(descEditorBar, "layoutEditorBar");
                    ViewUtils.show(descEditorBar);
                    Coroutines.log("Keyboard Height in Desc ==> " + AppUtils.getPrefStore(descActivity).prefs.getInt("pref_keyboard_height", 0));
                    return;
                }
                return;
        }
    }
}
