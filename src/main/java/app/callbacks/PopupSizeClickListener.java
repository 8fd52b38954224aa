/*
 * Handles taps on the entries of the note editor's text-size popup. Each listener holds one popup
 * window, the activity, the popup's binding and a kind number. When invoked, it closes the popup
 * and passes the size text view matching its kind to EditNoteActivity.applyTextSize. The kind
 * alone picks the size; the tapped view is only checked for null.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.galrovel.easynotepad.utils.customViews.MediumTextView;
import com.galrovel.easynotepad.views.activities.EditNoteActivity;

import app.binding.PopupSizeBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kotlin lambda of arity one. A single class serves all six size entries, told apart by kind.
 */
public final class PopupSizeClickListener extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Maps to a binding field: 0 tvSize14, 1 tvSize16, 2 tvSize20, 3 tvSize24, 4 tvSize28, and any
     * other value tvSize32.
     */
    public final int kind;
    public final PopupWindow window;
    public final EditNoteActivity activity;
    public final PopupSizeBinding binding;

    public PopupSizeClickListener(PopupWindow window, EditNoteActivity activity, PopupSizeBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.window = window;
        this.activity = activity;
        this.binding = binding;
    }

    public final void onSizeClicked(View it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The popup is dismissed before the size is applied, so it is already closed even
                // if applyTextSize throws.
                this.window.dismiss();
                // The binding field is cast to MediumTextView; a field of another type throws
                // ClassCastException before applyTextSize runs.
                MediumTextView tvSize14 = (MediumTextView) this.binding.tvSize14;
                Intrinsics.checkNotNullExpressionValue(tvSize14, "tvSize14");
                // The chosen text view is the only size information passed along.
                EditNoteActivity.applyTextSize(this.activity, tvSize14);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                this.window.dismiss();
                MediumTextView tvSize16 = (MediumTextView) this.binding.tvSize16;
                Intrinsics.checkNotNullExpressionValue(tvSize16, "tvSize16");
                EditNoteActivity.applyTextSize(this.activity, tvSize16);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                this.window.dismiss();
                MediumTextView tvSize20 = (MediumTextView) this.binding.tvSize20;
                Intrinsics.checkNotNullExpressionValue(tvSize20, "tvSize20");
                EditNoteActivity.applyTextSize(this.activity, tvSize20);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                this.window.dismiss();
                MediumTextView tvSize24 = (MediumTextView) this.binding.tvSize24;
                Intrinsics.checkNotNullExpressionValue(tvSize24, "tvSize24");
                EditNoteActivity.applyTextSize(this.activity, tvSize24);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                this.window.dismiss();
                MediumTextView tvSize28 = (MediumTextView) this.binding.tvSize28;
                Intrinsics.checkNotNullExpressionValue(tvSize28, "tvSize28");
                EditNoteActivity.applyTextSize(this.activity, tvSize28);
                return;
            // Catches every kind above 4 and every negative kind.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                this.window.dismiss();
                MediumTextView tvSize32 = (MediumTextView) this.binding.tvSize32;
                Intrinsics.checkNotNullExpressionValue(tvSize32, "tvSize32");
                EditNoteActivity.applyTextSize(this.activity, tvSize32);
                return;
        }
    }

    /**
     * Casts the argument to View, so a non-View argument throws ClassCastException, and a null
     * fails the check in onSizeClicked. Every kind returns Unit.INSTANCE.
     */
    @Override // app.functions.CallBackListener
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onSizeClicked((View) obj);
                return Unit.INSTANCE;
            case 1:
                onSizeClicked((View) obj);
                return Unit.INSTANCE;
            case 2:
                onSizeClicked((View) obj);
                return Unit.INSTANCE;
            case 3:
                onSizeClicked((View) obj);
                return Unit.INSTANCE;
            case 4:
                onSizeClicked((View) obj);
                return Unit.INSTANCE;
            default:
                onSizeClicked((View) obj);
                return Unit.INSTANCE;
        }
    }
}
