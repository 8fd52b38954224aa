package app.dialog.handlers;

import android.view.View;

import com.galrovel.easynotepad.views.bottomSheets.YearMonthPickerDialog;
import he.j_2;
import re.l_2;
import app.collections2.k_2;

import java.util.Calendar;

/**
 * caseIndex 0 applies the chosen year, month and day. Any other value closes without calling the
 * listener.
 */
public final class YearMonthPickerSaveListener extends k_2 implements l_2 {
    public final int caseIndex;
    public final YearMonthPickerDialog dialog;

    @Override
    public Object g(Object p1) {
        switch (this.caseIndex) {
            case 0:
                onClick((View) p1);
                return j_2.a;
            default:
                onClick((View) p1);
                return j_2.a;
        }
    }

    public void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Starting from dialog.timeMillis keeps the original time of day, and only the
                // date fields are replaced.
                calendar.setTimeInMillis(dialog.timeMillis);
                calendar.set(1, dialog.selectedYear);
                calendar.set(2, dialog.selectedMonth);
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Calendar is lenient by
                // default, so day 31 with month 1 (February) rolls over into early March.
                calendar.set(5, dialog.selectedDay);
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
