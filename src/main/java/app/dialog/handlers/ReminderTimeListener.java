/*
 * Copies every time-picker change into the dialog's defaultHour and defaultMinute.
 * ReminderClickHandler uses these values on confirm whenever they are not negative, in place of
 * the stored picker time.
 */
package app.dialog.handlers;

import android.widget.TimePicker;

import com.galrovel.easynotepad.views.bottomSheets.ReminderDialog;

public final class ReminderTimeListener implements TimePicker.OnTimeChangedListener {
    public final ReminderDialog dialog;

    public ReminderTimeListener(ReminderDialog reminderDialog) {
        this.dialog = reminderDialog;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        int noSelection = ReminderDialog.NO_SELECTION;
        ReminderDialog reminderDialog = this.dialog;
        reminderDialog.defaultHour = hourOfDay;
        reminderDialog.defaultMinute = minute;
    }
}
