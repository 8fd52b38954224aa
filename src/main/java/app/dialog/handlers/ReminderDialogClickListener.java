/*
 * Switches views on the reminder date-time sheet and calls its dialog's setup methods when a
 * button is clicked. One class serves several buttons: each instance keeps a fixed caseIndex,
 * invoke turns the one-argument callback into an onClick call, and onClick picks the action by
 * that index. Indices 0 to 2 hide layoutDateEnd, show reminderTopRow, scheduleLayout or
 * layoutDateStart, and have the dialog set up its date, time or repeat controls. Indices 3 and 4
 * page the calendar, and any higher index toggles the year/month picker. Instances of one sheet
 * share the same binding and dialog, so the visibility of switchLocationTop is state that they all
 * read and change.
 */
package app.dialog.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogDateTimeBinding;
import utils.ViewUtils;
import calendar.view.Calendar;
import com.galrovel.easynotepad.utils.calendarView.CalendarLayout;
import com.galrovel.easynotepad.views.bottomSheets.ReminderDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;

public final class ReminderDialogClickListener extends Lambda<Object> implements CallBackListener {
    /**
     * Chooses the branch in onClick and never changes after construction, so each button needs its
     * own instance.
     */
    public final int caseIndex;
    public final DialogDateTimeBinding binding;
    public final ReminderDialog dialog;

    /**
     * Every case does the same thing: it casts the argument to View and runs onClick. A non-View
     * argument throws ClassCastException. Unit.INSTANCE is the Kotlin no-value result the Lambda
     * base expects.
     */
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
            case 4:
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
                // Hides layoutDateEnd and shows reminderTopRow in its place, then the dialog
                // builds the date picker.
                View llSetReminder = binding.layoutDateEnd;
                llSetReminder.setVisibility(View.GONE);
                RelativeLayout rlDatePicker = binding.reminderTopRow;
                ViewUtils.show(rlDatePicker);
                int noSelection = ReminderDialog.NO_SELECTION;
                dialog.setUpDatePicker();
                return;
            case 1:
                int noSelection2 = ReminderDialog.NO_SELECTION;
                // Unlike indices 0 and 2, this index sets up the picker before it swaps the
                // layouts.
                dialog.setUpTimePicker();
                View llSetReminder2 = binding.layoutDateEnd;
                llSetReminder2.setVisibility(View.GONE);
                ConstraintLayout rlTimePicker = binding.scheduleLayout;
                ViewUtils.show(rlTimePicker);
                return;
            case 2:
                View llSetReminder3 = binding.layoutDateEnd;
                llSetReminder3.setVisibility(View.GONE);
                LinearLayout llRepeatDetails = binding.layoutDateStart;
                ViewUtils.show(llRepeatDetails);
                int noSelection3 = ReminderDialog.NO_SELECTION;
                dialog.setUpRepeatOptions();
                return;
            case 3:
                View rl = binding.switchLocationTop;
                // If the year/month picker is open, it is closed and the calendar layout is shown
                // again before paging. The arrow is reset so its state matches the closed picker.
                if (rl.getVisibility() == View.VISIBLE) {
                    View relativeLayout = binding.switchLocationTop;
                    relativeLayout.setVisibility(View.GONE);
                    CalendarLayout calendarLayout = binding.calendarLayout;
                    ViewUtils.show(calendarLayout);
                    int noSelection4 = ReminderDialog.NO_SELECTION;
                    dialog.resetDropDownArrow();
                }
                // Runs whether or not the picker was open, so one click both closes the picker and
                // moves a month.
                binding.calendarView.showNextMonth();
                return;
            case 4:
                View rl2 = binding.switchLocationTop;
                if (rl2.getVisibility() == View.VISIBLE) {
                    View relativeLayout2 = binding.switchLocationTop;
                    relativeLayout2.setVisibility(View.GONE);
                    CalendarLayout calendarLayout2 = binding.calendarLayout;
                    ViewUtils.show(calendarLayout2);
                    int noSelection5 = ReminderDialog.NO_SELECTION;
                    dialog.resetDropDownArrow();
                }
                // Mirrors index 3 but moves back one month.
                binding.calendarView.showPreviousMonth();
                return;
            default:
                // Toggles between the date picker and the year/month picker.
                View relativeLayout3 = binding.switchLocationTop;
                // The picker is shown, so this branch closes it.
                if (relativeLayout3.getVisibility() == View.VISIBLE) {
                    binding.switchLocationTop.setVisibility(View.GONE);
                    ViewUtils.show(binding.reminderTopRow);
                    int noSelection6 = ReminderDialog.NO_SELECTION;
                    dialog.resetDropDownArrow();
                } else {
                    // The calendar's current selection sets where both wheels start, so the picker
                    // opens on the date already chosen.
                    Calendar calendarDate = binding.calendarView.getSelectedCalendar();
                    ViewUtils.show(binding.switchLocationTop);
                    // INVISIBLE rather than GONE keeps the space of reminderTopRow in the layout
                    // while the picker is open.
                    binding.reminderTopRow.setVisibility(View.INVISIBLE);
                    binding.icClose.animate().rotation(180.0f).setDuration(250L).start();
                    // indexOf returns -1 when the selected year is not in the dialog's years list.
                    int yearIndex = dialog.years.indexOf(calendarDate.year);
                    // The selected month is lowered by one to give a zero-based wheel position.
                    // For example, month 3 scrolls to position 2.
                    int monthIndex = calendarDate.month - 1;
                    // The month position goes to pickerHour and the year position goes to
                    // pickerMinute.
                    dialog.getBinding().pickerHour.scrollToPosition(monthIndex);
                    dialog.getBinding().pickerMinute.scrollToPosition(yearIndex);
                }
                return;
        }
    }

    // Always handles the time picker action.
    public ReminderDialogClickListener(ReminderDialog reminderDialog, DialogDateTimeBinding dialogDateTimeBinding) {
        // Arity 1 for the Kotlin Lambda base, matching the single View argument.
        super(1);
        this.caseIndex = 1;
        this.dialog = reminderDialog;
        this.binding = dialogDateTimeBinding;
    }

    /**
     * General constructor: indices 0 to 4 select their own branch, and any other value gets the
     * picker toggle.
     */
    public ReminderDialogClickListener(DialogDateTimeBinding dialogDateTimeBinding, ReminderDialog reminderDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.binding = dialogDateTimeBinding;
        this.dialog = reminderDialog;
    }
}
