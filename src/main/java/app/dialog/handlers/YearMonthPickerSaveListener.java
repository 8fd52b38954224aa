/*
 * On confirm, builds a date from the year and month chosen on the sheet and the dialog's
 * selectedDay, keeping the time of day from timeMillis, and sends its milliseconds to the
 * listener. The other button only closes the sheet without a callback.
 */
package app.dialog.handlers;

import android.view.View;

import com.galrovel.easynotepad.views.bottomSheets.YearMonthPickerDialog;
import kotlin.Unit;

import java.util.Calendar;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class YearMonthPickerSaveListener extends Lambda<Object> implements CallBackListener {
    public final int caseIndex;
    public final YearMonthPickerDialog dialog;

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
                Calendar calendar = Calendar.getInstance();
                // Starting from timeMillis keeps its hour, minute and second in the result.
                calendar.setTimeInMillis(dialog.timeMillis);
                calendar.set(Calendar.YEAR, dialog.selectedYear);
                calendar.set(Calendar.MONTH, dialog.selectedMonth);
                // Setting day 1 first stops the change of month from overflowing. For example,
                // starting from 31 January, setting February would otherwise end up in early
                // March.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // Calendar is lenient by default, so the day is limited to the month's length to
                // stay in that month.
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(dialog.selectedDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                // As in the other save handlers, the dialog is dismissed before the listener gets
                // the value.
                dialog.dismiss();
                Long selectedMillis = Long.valueOf(calendar.getTimeInMillis());
                dialog.listener.invoke(selectedMillis);
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public YearMonthPickerSaveListener(YearMonthPickerDialog yearMonthPickerDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.dialog = yearMonthPickerDialog;
    }
}
