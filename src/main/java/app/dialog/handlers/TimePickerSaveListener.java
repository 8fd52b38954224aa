/*
 * Closes the time sheet and gives a time in milliseconds to the dialog's listener. Index 0 applies
 * the pending hour and minute, recorded by TimePickerChangeListener, to the dialog's calendar and
 * clears the seconds before reporting. Any other index reports the calendar as it already was.
 * Both paths dismiss the dialog first and then call the listener.
 */
package app.dialog.handlers;

import android.view.View;

import app.base.ErrorLogger;
import com.galrovel.easynotepad.views.bottomSheets.TimePickerDialog;
import kotlin.Unit;

import java.util.Calendar;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class TimePickerSaveListener extends Lambda<Object> implements CallBackListener {
    public final int caseIndex;
    public final TimePickerDialog dialog;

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
        switch (this.caseIndex) {
            case 0:
                // Converts the 12-hour selection to a 24-hour value.
                int selectHours = dialog.selectedFormat == 1 ? dialog.pendingHour == 12 ? 12 : dialog.pendingHour + 12 : dialog.pendingHour == 12 ? 0 : dialog.pendingHour;
                ErrorLogger.logError("", "TimePickerDialog Save selectHour-->> " + selectHours + " selectHours--> " + dialog.pendingHour + " selectFormat " + dialog.selectedFormat);
                Calendar calendar = dialog.calendar;
                // The dialog's own calendar is changed, so the new time stays on it after this
                // call. Its date fields are not touched.
                calendar.set(Calendar.HOUR_OF_DAY, selectHours);
                calendar.set(Calendar.MINUTE, dialog.pendingMinute);
                // Seconds are cleared, but milliseconds keep whatever value the calendar already
                // had.
                calendar.set(Calendar.SECOND, 0);
                ErrorLogger.logError("", "TimePickerDialog Save format-->> " + dialog.timeFormat.format(Long.valueOf(calendar.getTimeInMillis())));
                dialog.dismiss();
                Long timeMillis = Long.valueOf(calendar.getTimeInMillis());
                dialog.listener.invoke(timeMillis);
                return;
            default:
                dialog.dismiss();
                // No pending values are applied, so the listener receives the calendar's existing
                // time.
                Long timeMillis2 = Long.valueOf(dialog.calendar.getTimeInMillis());
                dialog.listener.invoke(timeMillis2);
                return;
        }
    }

    public TimePickerSaveListener(TimePickerDialog timePickerDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.dialog = timePickerDialog;
    }
}
