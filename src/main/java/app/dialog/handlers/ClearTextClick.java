/*
 * Empties the category name field when invoked with a clicked View and returns Unit.INSTANCE.
 * Every branch of both switch levels makes the same setText("") call, so the type has no effect on
 * the result.
 */
package app.dialog.handlers;

import android.view.View;

import app.binding.DialogAddCategoryBinding;

import ga.o_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

/** Clears the category name field. */
public final class ClearTextClick extends Lambda<Object> implements CallBackListener {

    /**
     * Stored but not decisive: all four branches it selects do the same thing.
     */
    public final int type;

    public final DialogAddCategoryBinding binding;

    public ClearTextClick(DialogAddCategoryBinding dialogAddCategoryBinding, int type) {
        // The arity of 1 matches invoke's single View argument.
        super(1);
        this.type = type;
        this.binding = dialogAddCategoryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs first, so a non-View argument throws before the field is touched.
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        DialogAddCategoryBinding dialogAddCategoryBinding = this.binding;
        switch (type) {
            case 0:
                switch (type) {
                    case 0:
                        o_2.i(it, "it");
                        // Clearing the text, rather than hiding the field, leaves edtName ready
                        // for new input.
                        dialogAddCategoryBinding.edtName.setText("");
                        break;
                    default:
                        o_2.i(it, "it");
                        dialogAddCategoryBinding.edtName.setText("");
                        break;
                }
                return unit;
            default:
                switch (type) {
                    case 0:
                        o_2.i(it, "it");
                        dialogAddCategoryBinding.edtName.setText("");
                        break;
                    default:
                        o_2.i(it, "it");
                        dialogAddCategoryBinding.edtName.setText("");
                        break;
                }
                return unit;
        }
    }
}
