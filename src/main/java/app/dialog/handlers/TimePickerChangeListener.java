/*
 * Copies each wheel movement on the time sheet into the dialog without saving it. Index 0 writes
 * pendingHour and any other index writes pendingMinute. The list given at construction maps a
 * wheel position to the number shown there. TimePickerSaveListener later reads these pending
 * fields.
 */
package app.dialog.handlers;

import com.galrovel.easynotepad.views.bottomSheets.TimePickerDialog;

import io.woong.wheelpicker.ValuePickerView;
import app.picker.OnValueChangeListener;

import java.util.List;

public final class TimePickerChangeListener implements OnValueChangeListener {
    public final int caseIndex;
    public final TimePickerDialog dialog;
    public final List list;

    @Override
    public void onValueChange(ValuePickerView picker, int index) {
        switch (this.caseIndex) {
            case 0:
                int defaultIndex = TimePickerDialog.DEFAULT_INDEX;
                // Converts the wheel position to its value through the list. For example, position
                // 4 in a list running from 1 to 12 gives hour 5. The list must hold a Number at
                // every position the wheel reports.
                dialog.pendingHour = ((Number) list.get(index)).intValue();
                return;
            default:
                int defaultIndex2 = TimePickerDialog.DEFAULT_INDEX;
                dialog.pendingMinute = ((Number) list.get(index)).intValue();
                return;
        }
    }

    public TimePickerChangeListener(TimePickerDialog timePickerDialog, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = timePickerDialog;
        this.list = list;
    }
}
