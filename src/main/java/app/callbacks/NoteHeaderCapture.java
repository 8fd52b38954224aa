/*
 * Renders a view of an EditNoteActivity into a new bitmap, then reverses the header-only layout
 * that EditNoteActionHandler type 0 sets. The bitmap is assigned to bitmapRef's E field, so code
 * holding the same s_2 can read it after invoke returns Unit.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;

import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import ga.o_2;
import kotlin.Unit;
import app.collections2.s_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoteHeaderCapture extends Lambda<Object> implements Function0<Object> {

    public final s_2 bitmapRef;

    public final View view;

    public final EditNoteActivity activity;

    public NoteHeaderCapture(s_2 bitmapRef, View view, EditNoteActivity editNoteActivity) {
        super(0);
        this.bitmapRef = bitmapRef;
        this.view = view;
        this.activity = editNoteActivity;
    }

    // Draws the view into a new bitmap, then restores the editor chrome
    @Override
    public final Object invoke() {
        View view = this.view;
        // Width and height come from the view's current size, so the view must already be laid
        // out; Bitmap.createBitmap throws IllegalArgumentException if either is 0. ARGB_8888 keeps
        // full colour and transparency.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        o_2.h(bitmapCreateBitmap, "createBitmap(...)");
        s_2 bitmapRef = this.bitmapRef;
        bitmapRef.E = bitmapCreateBitmap;
        Object obj = bitmapRef.E;
        if (obj == null) {
            o_2.h0("bitmap");
            throw null;
        }
        // draw paints the view and its children onto the Canvas over that bitmap as they look now,
        // before the chrome below is shown again.
        view.draw(new Canvas((Bitmap) obj));
        EditNoteActivity editNoteActivity = this.activity;
        ConstraintLayout constraintLayout = editNoteActivity.getBinding().reminderPanel;
        o_2.h(constraintLayout, "layoutNoteHeaderContent");
        // Mirrors EditNoteActionHandler type 0 step by step, except dateLabel, which that type
        // made invisible and this hides instead of showing.
        ViewUtils.hide(constraintLayout);
        RelativeLayout relativeLayout = editNoteActivity.getBinding().shareRow;
        o_2.h(relativeLayout, "layoutTopBar");
        ViewUtils.show(relativeLayout);
        View view2 = editNoteActivity.getBinding().dividerView;
        o_2.h(view2, "viewTopbar");
        ViewUtils.show(view2);
        RelativeLayout relativeLayout2 = editNoteActivity.getBinding().bottomPanel;
        o_2.h(relativeLayout2, "layoutCategoryAndReminder");
        ViewUtils.show(relativeLayout2);
        HorizontalScrollView horizontalScrollView = editNoteActivity.getBinding().formatScroll;
        o_2.h(horizontalScrollView, "layoutEditorBar");
        ViewUtils.show(horizontalScrollView);
        RegularTextView regularTextView = editNoteActivity.getBinding().dateLabel;
        o_2.h(regularTextView, "textViewTitleLimit");
        ViewUtils.hide(regularTextView);
        return Unit.INSTANCE;
    }
}
