/*
 * Handles the change-category sheet. Instances of type 0 and 1 receive a clicked View, and every
 * other type receives a list position and stores it in the dialog's selectedIndex. The apply
 * button, type 1, reads that index against categoryList. It passes the chosen category's noteCount
 * to callback only when that differs from note.category, then dismisses the sheet. Selection calls
 * must therefore come before apply for a new choice to be reported.
 */
package app.dialog.handlers;

import android.view.View;

import app.note.Category;

import com.galrovel.easynotepad.views.bottomSheets.ChangeCategoryDialog;

import ga.o_2;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

/** Handlers of the change-category dialog: close, apply, and item selection. */
public final class ChangeCategoryClick extends Lambda<Object> implements CallBackListener {

    /**
     * type 0 dismisses, type 1 applies the selection, and any other value records the position that
     * g receives as a Number.
     */
    public final int type;

    /**
     * Holds the state the handlers share: selectedIndex, categoryList, note and callback.
     */
    public final ChangeCategoryDialog dialog;

    public ChangeCategoryClick(ChangeCategoryDialog changeCategoryDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = changeCategoryDialog;
    }

    public final void onClick(View view) {
        ChangeCategoryDialog changeCategoryDialog = this.dialog;
        switch (this.type) {
            case 0:
                o_2.i(view, "it");
                changeCategoryDialog.dismiss();
                return;
            // Reached by type 1 and by any other non-zero type passed a View.
            default:
                o_2.i(view, "it");
                // The size check keeps a stale index from reading past the list. For example,
                // selectedIndex 5 with three categories reports nothing, but the sheet still
                // closes.
                int position = changeCategoryDialog.selectedIndex;
                ArrayList arrayList = changeCategoryDialog.categoryList;
                // Report the chosen category only when it differs from the note's current one
                if (position < arrayList.size() && ((Category) arrayList.get(changeCategoryDialog.selectedIndex)).noteCount != changeCategoryDialog.note.category) {
                    Integer num = ((Category) arrayList.get(changeCategoryDialog.selectedIndex)).noteCount;
                    changeCategoryDialog.callback.invoke(num);
                }
                // Dismissal runs on both outcomes, after the callback when one is made.
                changeCategoryDialog.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ChangeCategoryDialog changeCategoryDialog = this.dialog;
        switch (type) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                // The position is stored unchecked; the bounds test happens only when apply runs.
                changeCategoryDialog.selectedIndex = ((Number) obj).intValue();
                return unit;
        }
    }
}
