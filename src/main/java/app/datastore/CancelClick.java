package app.datastore;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel button of the category sheets: kind 2 is AddCategoryDialog's, kind 4 RenameCategoryDialog's.
 * Either closes its sheet without saving.
 */
public final class CancelClick extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final DialogFragment dialog;

    public CancelClick(int kind, DialogFragment dialog) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
