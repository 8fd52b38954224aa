/*
 * Handles taps on the note editor's numbered-list and bullet-list buttons, with id 0 taking the
 * numbered path and any other id the bullet path. Each path reads the editor's HTML and converts
 * it to plain text for a diagnostic log line. It then toggles the stored view through
 * EditNoteActivity and asks the activity to apply the list style for fontIcon4 or checkIcon.
 * Finally it passes an event string to ga.o_2.J.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import app.base.ErrorLogger;
import app.binding.NoteEditorBinding;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class PreviewToolbarListener extends Lambda<Object> implements CallBackListener {


    public final NoteEditorBinding binding;
    public final EditNoteActivity activity;
    public final AppCompatImageView view;
    public final int id;

    public PreviewToolbarListener(NoteEditorBinding noteEditorBinding, EditNoteActivity editNoteActivity, AppCompatImageView appCompatImageView,int id) {
        super(1);
        this.id = id;
        this.binding = noteEditorBinding;
        this.activity = editNoteActivity;
        this.view = appCompatImageView;
    }

    /**
     * view2 is never read; the toggled view is the one passed to the constructor.
     */
    public final void onToolbarClick(View view2) {

        switch (id) {
            case 0:
                String htmlText = this.binding.titleEditor.getHtml();
                // fromHtml with flag 0 strips the markup, so the newline check below looks at text
                // only, not at tags.
                String obj = HtmlCompat.fromHtml(htmlText, 0).toString();
                // The value logged after isSingleLine is true when the plain text contains a
                // newline; selectView compares the activity's selected id with checkIcon, the
                // other list button.
                ErrorLogger.logError("", "Preview  isSingleLine " + StringsKt.contains(obj, "\n", false) + " selectView " + (this.activity.selectedViewId == this.binding.checkIcon.getId()) + " imgNumbers " + obj);

                AppCompatImageView clickedView = this.view;
                EditNoteActivity.toggleViewSelection(this.activity, clickedView);
                // The numbered path applies the style tied to fontIcon4; the bullet path below
                // uses checkIcon, and each path logs a comparison with the opposite icon.
                this.activity.applyListStyle(this.binding.fontIcon4);
                ga.o_2.J("click_Number_EditNoteActivity", "click", "EditNoteActivity");
                return;
            default:
                String htmlText2 = this.binding.titleEditor.getHtml();
                String obj2 = HtmlCompat.fromHtml(htmlText2, 0).toString();
                ErrorLogger.logError("", "Preview  isSingleLine " + StringsKt.contains(obj2, "\n", false) + " selectView " + (this.activity.selectedViewId == this.binding.fontIcon4.getId()) + " imgBullet " + obj2);

                AppCompatImageView clickedView2 = this.view;
                EditNoteActivity.toggleViewSelection(this.activity, clickedView2);
                this.activity.applyListStyle(this.binding.checkIcon);
                ga.o_2.J("click_Bullet_EditNoteActivity", "click", "EditNoteActivity");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both ids make the same call; the cast throws ClassCastException for an argument that is
        // not a View.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0:
                onToolbarClick((View) obj);
                return unit;
            default:
                onToolbarClick((View) obj);
                return unit;
        }

    }
}
