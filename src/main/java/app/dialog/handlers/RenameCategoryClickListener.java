/*
 * Handles the buttons of the category name sheet. Most indices fill the name field with a preset
 * suggestion, and index 1 checks the typed name and returns it. Each instance keeps one caseIndex,
 * and invoke passes its View argument to onClick, which branches on that index. The check trims
 * the text, rejects an empty result, and rejects a name that matches an entry in the dialog's
 * categoryList when case is ignored. Only after both checks pass does it dismiss the dialog and
 * give the trimmed name to the dialog's listener.
 */
package app.dialog.handlers;

import android.view.View;

import app.binding.DialogAddCategoryBinding;
import ga.o_2;
import app.note.Category;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.bottomSheets.RenameCategoryDialog;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class RenameCategoryClickListener extends Lambda<Object> implements CallBackListener {
    public final int caseIndex;
    public final DialogAddCategoryBinding binding;
    public final RenameCategoryDialog dialog;

    @Override
    public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 1:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 2:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 3:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 4:
                onClick((View) p1);
                return Unit.INSTANCE;
            case 5:
                onClick((View) p1);
                return Unit.INSTANCE;
            default:
                onClick((View) p1);
                return Unit.INSTANCE;
        }
    }

    public void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                // Index 0 sets the sixth suggestion. Indices 2 to 5 set suggestions 1 to 4, and
                // any other index sets suggestion 5.
                binding.edtName.setText(dialog.getString(R.string.suggest_category6));
                return;
            case 1:
                // Trimming makes a name of only spaces count as empty, and turns " Work " into
                // "Work" both for the duplicate check and for the value passed on.
                String categoryName = StringsKt.trim(String.valueOf(binding.edtName.getText())).toString();
                // An empty name leaves the dialog open. The category_empty message goes to o_2.d0,
                // and the listener is not called.
                if (categoryName.length() <= 0) {
                    String string = dialog.getString(R.string.category_empty);
                    o_2.d0(dialog, 0, string);
                    return;
                } else {
                    // Case-insensitive check for an existing category with the same name.
                    Iterable iterable = dialog.categoryList;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        // Locale.ROOT makes the lowercase comparison independent of the device
                        // language, so "Work" and "WORK" count as the same name.
                        if (((Category) obj).name.toLowerCase(Locale.ROOT).equals(categoryName.toLowerCase(Locale.ROOT))) {
                            arrayList.add(obj);
                        }
                    }
                    // A single match is enough to block the save and keep the dialog open.
                    if (!arrayList.isEmpty()) {
                        String string2 = dialog.getString(R.string.category_already_exits);
                        o_2.d0(dialog, 0, string2);
                        return;
                    }
                    // The dialog is dismissed before the listener receives the new name.
                    dialog.dismiss();
                    dialog.listener.invoke(categoryName);
                    return;
                }
            case 2:
                binding.edtName.setText(dialog.getString(R.string.suggest_category1));
                return;
            case 3:
                binding.edtName.setText(dialog.getString(R.string.suggest_category2));
                return;
            case 4:
                binding.edtName.setText(dialog.getString(R.string.suggest_category3));
                return;
            case 5:
                binding.edtName.setText(dialog.getString(R.string.suggest_category4));
                return;
            default:
                binding.edtName.setText(dialog.getString(R.string.suggest_category5));
                return;
        }
    }

    public RenameCategoryClickListener(DialogAddCategoryBinding dialogAddCategoryBinding, RenameCategoryDialog renameCategoryDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.binding = dialogAddCategoryBinding;
        this.dialog = renameCategoryDialog;
    }
}
