/*
 * Handles the buttons of the add-category sheet, one instance per button, with the button chosen
 * by the type passed to the constructor. invoke casts its argument to a View and hands it to
 * onClick. onClick either writes a suggested name into edtName or, for type 1, validates the typed
 * name. A valid name goes to the dialog's categoryCallback; otherwise the sheet stays open. The
 * type, binding and dialog are fixed at construction, so one handler always acts on the same sheet
 * and field.
 */
package app.dialog.handlers;

import android.view.View;

import app.binding.DialogAddCategoryBinding;
import app.note.Category;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.bottomSheets.AddCategoryDialog;

import ga.o_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

/** Click handlers of the add-category dialog; the type selects the button. */
public final class AddCategoryClick extends Lambda<Object> implements CallBackListener {

    /**
     * Selects the branch in onClick: 0 writes suggest_category6, 1 saves, 2 to 5 write
     * suggest_category1 to suggest_category4, and any other value, including negatives, writes
     * suggest_category5.
     */
    public final int type;

    public final DialogAddCategoryBinding binding;

    public final AddCategoryDialog dialog;

    public AddCategoryClick(DialogAddCategoryBinding dialogAddCategoryBinding, AddCategoryDialog addCategoryDialog, int type) {
        // The arity of 1 passed to the Lambda base matches invoke, which takes exactly one
        // argument, the clicked View.
        super(1);
        this.type = type;
        this.binding = dialogAddCategoryBinding;
        this.dialog = addCategoryDialog;
    }

    /**
     * Suggestion branches only replace the field text and do not save anything; a name is
     * submitted only when the type-1 handler runs and reads the field.
     */
    public final void onClick(View view) {
        int toastType = 0;
        AddCategoryDialog addCategoryDialog = this.dialog;
        DialogAddCategoryBinding dialogAddCategoryBinding = this.binding;
        switch (this.type) {
            case 0:
                o_2.i(view, "it");
                dialogAddCategoryBinding.edtName.setText(addCategoryDialog.getString(R.string.suggest_category6));
                break;
            case 1:
                o_2.i(view, "it");
                // Trimming happens before both the emptiness test and the duplicate test, so "
                // Work " is checked and passed on as "Work", and a field of only spaces takes the
                // empty-name branch.
                String string = StringsKt.trim(String.valueOf(dialogAddCategoryBinding.edtName.getText())).toString();
                if (string.length() > 0) {
                    // Reject names that already exist, ignoring case
                    Iterable iterable = addCategoryDialog.categories;
                    // Collects every category whose name matches; only whether the list is empty
                    // is used afterwards.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        // Locale.ROOT keeps lowercasing independent of the device language, so
                        // "Work", "WORK" and "work" all compare equal.
                        String lowerCase = ((Category) obj).name.toLowerCase(Locale.ROOT);
                        o_2.h(lowerCase, "toLowerCase(...)");
                        String lowerCase2 = string.toLowerCase(Locale.ROOT);
                        o_2.h(lowerCase2, "toLowerCase(...)");
                        // The comparison covers every category in the dialog's list, so a single
                        // match among many is enough to reject the name.
                        if (o_2.b(lowerCase, lowerCase2)) {
                            arrayList.add(obj);
                        }
                    }
                    // With no match, the sheet is dismissed first and then the callback receives the name in
                    // the case the user typed it.
                    if (arrayList.isEmpty()) {
                        addCategoryDialog.dismiss();
                        addCategoryDialog.categoryCallback.invoke(string);
                    } else {
                        String string2 = addCategoryDialog.getString(R.string.category_already_exits);
                        o_2.h(string2, "getString(...)");
                        // Both rejections leave the typed text in place and keep the sheet open, so the user
                        // can edit and retry.
                        o_2.d0(addCategoryDialog, toastType, string2);
                    }
                } else {
                    // Reached when the trimmed text is empty, for example when the field holds
                    // only spaces or tabs.
                    String string3 = addCategoryDialog.getString(R.string.category_empty);
                    o_2.h(string3, "getString(...)");
                    o_2.d0(addCategoryDialog, toastType, string3);
                }
                break;
            case 2:
                o_2.i(view, "it");
                // setText replaces whatever the user typed; the user can still edit the suggestion
                // before pressing save.
                dialogAddCategoryBinding.edtName.setText(addCategoryDialog.getString(R.string.suggest_category1));
                break;
            case 3:
                o_2.i(view, "it");
                dialogAddCategoryBinding.edtName.setText(addCategoryDialog.getString(R.string.suggest_category2));
                break;
            case 4:
                o_2.i(view, "it");
                dialogAddCategoryBinding.edtName.setText(addCategoryDialog.getString(R.string.suggest_category3));
                break;
            case 5:
                o_2.i(view, "it");
                dialogAddCategoryBinding.edtName.setText(addCategoryDialog.getString(R.string.suggest_category4));
                break;
            default:
                o_2.i(view, "it");
                // Covers type 6 and every value outside 0 to 5.
                dialogAddCategoryBinding.edtName.setText(addCategoryDialog.getString(R.string.suggest_category5));
                break;
        }
    }

    /**
     * Every branch forwards the View to onClick and returns the same Unit.INSTANCE. If obj is not a View,
     * the cast throws before any handler runs.
     */
    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                onClick(it);
                return unit;
            case 1:
                onClick(it);
                return unit;
            case 2:
                onClick(it);
                return unit;
            case 3:
                onClick(it);
                return unit;
            case 4:
                onClick(it);
                return unit;
            case 5:
                onClick(it);
                return unit;
            default:
                onClick(it);
                return unit;
        }
    }
}
