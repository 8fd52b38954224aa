/*
 * Copies each wheel movement on the year/month sheet into the dialog. Index 0 sets selectedYear
 * from yearItems at the wheel position, and any other index sets selectedMonth to the position
 * itself. YearMonthPickerSaveListener builds the final date from these fields.
 */
package app.dialog.handlers;

import com.galrovel.easynotepad.views.bottomSheets.YearMonthPickerDialog;

import io.woong.wheelpicker.ValuePickerView;
import app.picker.OnValueChangeListener;

public final class YearMonthPickerChangeListener implements OnValueChangeListener {
    public final int caseIndex;
    public final YearMonthPickerDialog dialog;

    @Override
    public void onValueChange(ValuePickerView picker, int index) {
        switch (this.caseIndex) {
            case 0:
                int defaultIndex = YearMonthPickerDialog.DEFAULT_INDEX;
                // yearItems must hold a Number at every position the year wheel reports.
                Object obj = dialog.yearItems.get(index);
                dialog.selectedYear = ((Number) obj).intValue();
                return;
            default:
                int defaultIndex2 = YearMonthPickerDialog.DEFAULT_INDEX;
                // The position is used as the month directly, so it is zero-based like
                // java.util.Calendar.MONTH: position 0 means January.
                dialog.selectedMonth = index;
                return;
        }
    }

    public YearMonthPickerChangeListener(YearMonthPickerDialog yearMonthPickerDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = yearMonthPickerDialog;
    }
}
