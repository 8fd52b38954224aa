/*
 * Handles the two buttons of the sort sheet. Index 0 only closes it. Any other index reads the
 * chosen sort field and order from the two radio groups, stores any changed value in preferences,
 * closes the sheet, and calls the listener if either value changed. Each instance keeps one
 * caseIndex, and invoke passes its View argument to onClick.
 */
package app.dialog.handlers;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ga.o_2;
import com.galrovel.easynotepad.views.bottomSheets.SortDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class SortDialogClickListener extends Lambda<Object> implements CallBackListener {
    public final int caseIndex;
    public final SortDialog dialog;

    @Override
    public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                onClick((View) p1);
                return Unit.INSTANCE;
            default:
                onClick((View) p1);
                return Unit.INSTANCE;
        }
    }

    public void onClick(View it) {
        int newSortType;
        switch (this.caseIndex) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // grpOption holds the sort field and grpOrder holds the sort direction. Both are
                // read as checked button ids and compared with the binding's button ids.
                int checkedRadioButtonId = ((RadioGroup) dialog.getBinding().grpOption).getCheckedRadioButtonId();
                int checkedRadioButtonId2 = ((RadioGroup) dialog.getBinding().grpOrder).getCheckedRadioButtonId();
                // Field codes are 3 for name, 1 for last modified, 2 for created date and 4 for
                // the due date/reminder button. The code is -1 when none of these is checked.
                if (checkedRadioButtonId == ((RadioButton) dialog.getBinding().rbName).getId()) {
                    newSortType = 3;
                } else if (checkedRadioButtonId == ((RadioButton) dialog.getBinding().rbLastModified).getId()) {
                    newSortType = 1;
                } else {
                    newSortType = checkedRadioButtonId == ((RadioButton) dialog.getBinding().rbCreatedDate).getId() ? 2 : checkedRadioButtonId == ((RadioButton) dialog.getBinding().rbDueDateReminde).getId() ? 4 : -1;
                }
                // Order codes are 1 for ascending, 2 for descending and -1 when neither is
                // checked.
                int newSortOrder = checkedRadioButtonId2 == ((RadioButton) dialog.getBinding().rbAscending).getId() ? 1 : checkedRadioButtonId2 == ((RadioButton) dialog.getBinding().rbDescending).getId() ? 2 : -1;
                // Each value is written with apply() only when it differs from the dialog's
                // current one, under the keys pref_sort_type and pref_sort_order.
                if (dialog.sortType != newSortType) {
                    o_2.A(dialog).prefs.edit().putInt("pref_sort_type", newSortType).apply();
                }
                if (dialog.sortOrder != newSortOrder) {
                    o_2.A(dialog).prefs.edit().putInt("pref_sort_order", newSortOrder).apply();
                }
                dialog.dismiss();
                // This method does not reassign dialog.sortType or sortOrder, so they still hold
                // the values the sheet opened with. For example, if 3/1 was already set, choosing
                // name and ascending closes the sheet without calling the listener.
                if (dialog.sortType != newSortType || dialog.sortOrder != newSortOrder) {
                    dialog.listener.invoke();
                    return;
                }
                return;
        }
    }

    public SortDialogClickListener(SortDialog sortDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.dialog = sortDialog;
    }
}
