/*
 * Writes each wheel selection straight into the dialog's selectedYear or selectedMonth.
 * ReminderClickHandler reads these fields on confirm, falling back to the stored picker values
 * while they are 0.
 */
package app.dialog.handlers;

import com.galrovel.easynotepad.views.bottomSheets.ReminderDialog;

import app.picker.OnValueChangeListener;
import io.woong.wheelpicker.ValuePickerView;

public final class ReminderPickerListener implements OnValueChangeListener {
    // 0 picks the year, anything else the month
    public final int handle;
    public final ReminderDialog dialog;

    public ReminderPickerListener(ReminderDialog reminderDialog, int handle) {
        this.handle = handle;
        this.dialog = reminderDialog;
    }

    @Override
    public final void onValueChange(ValuePickerView valuePickerView, int position) {
        switch (this.handle) {
            case 0: {
                int noSelection = ReminderDialog.NO_SELECTION;
                // The position indexes the dialog's years list, and the stored Number is narrowed
                // to an int.
                Object obj = this.dialog.years.get(position);
                this.dialog.selectedYear = ((Number) obj).intValue();
                return;
            }
            default: {
                int noSelection = ReminderDialog.NO_SELECTION;
                // Wheel positions are zero-based while months run from 1: position 0 gives January
                // as 1, position 11 gives 12.
                this.dialog.selectedMonth = position + 1;
                return;
            }
        }
    }
}
