/*
 * Handles the start-of-week sheet. Indices 0 to 2 mark day 1, 2 or 3 through selectDay and leave
 * the sheet open. Index 3 confirms: it passes the dialog's startDay to the listener and then
 * closes. Any other index closes the sheet without a callback. Each instance keeps one caseIndex,
 * and invoke passes its View argument to onClick.
 */
package app.dialog.handlers;

import android.view.View;

import com.galrovel.easynotepad.views.bottomSheets.StartDayOfWeekDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class StartDayOfWeekClickListener extends Lambda<Object> implements CallBackListener {
    public final int caseIndex;
    public final StartDayOfWeekDialog dialog;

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
            default:
                onClick((View) p1);
                return Unit.INSTANCE;
        }
    }

    public void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                int defaultDay = StartDayOfWeekDialog.defaultStartDay;
                // Choosing a day only updates the dialog. Nothing reaches the listener until the
                // confirm button is pressed.
                dialog.selectDay(1);
                return;
            case 1:
                int defaultDay2 = StartDayOfWeekDialog.defaultStartDay;
                dialog.selectDay(2);
                return;
            case 2:
                int defaultDay3 = StartDayOfWeekDialog.defaultStartDay;
                dialog.selectDay(3);
                return;
            case 3:
                // Here the listener is called before dismiss, the reverse of the order in the
                // other save handlers.
                dialog.listener.invoke(dialog.startDay);
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public StartDayOfWeekClickListener(StartDayOfWeekDialog startDayOfWeekDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.dialog = startDayOfWeekDialog;
    }
}
