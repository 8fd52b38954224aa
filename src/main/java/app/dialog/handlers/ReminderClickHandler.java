/*
 * Handles taps in a reminder dialog that shows one panel at a time: a year-month picker, a date
 * picker, a time picker, a repeat panel or the summary. Confirm (handle 0) and back (handle 1)
 * check those panels in that fixed order and act on the first visible one. Back only closes it,
 * while confirm also commits its values into the dialog's picker fields, a Calendar and the
 * summary texts. With no panel open, confirm checks that the time is in the future, then dismisses
 * and reports the time, or 0 when the switch is off, to the listener and the note.
 */
package app.dialog.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.DialogDateTimeBinding;
import calendar.CalendarState;
import app.coroutines.Coroutines;
import app.sync.NoteViewModel;
import utils.ViewUtils;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.utils.calendarView.CalendarView;
import com.galrovel.easynotepad.utils.calendarView.YearViewPager;
import com.galrovel.easynotepad.views.bottomSheets.ReminderDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

/**
 * Each instance is a one-argument Kotlin function; only the default branch reads its argument.
 */
public final class ReminderClickHandler extends Lambda implements Function1 {
    public final ReminderDialog dialog;
    // 0 = confirm, 1 = back, 2..6 = repeat type 0..4, otherwise the reminder switch
    public final int handle;

    public ReminderClickHandler(ReminderDialog reminderDialog, int handle) {
        super(1);
        this.handle = handle;
        this.dialog = reminderDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.handle) {
            case 0: {
                ReminderDialog reminderDialog = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                DialogDateTimeBinding binding = reminderDialog.getBinding();
                // Visibility of these binding views records which panel is open; each branch hides
                // the visible panel before showing the one that follows it.
                View yearMonthPicker = binding.switchLocationTop;
                View datePicker = binding.reminderTopRow;
                // Only the first visible panel is handled, so one confirm tap closes one level;
                // closing the year-month picker returns to the date picker, not the summary.
                if (yearMonthPicker.getVisibility() == View.VISIBLE) {
                    yearMonthPicker.setVisibility(View.GONE);
                    ViewUtils.show(datePicker);
                    reminderDialog.resetDropDownArrow();
                    CalendarView calendarView = binding.calendarView;
                    int year = reminderDialog.selectedYear;
                    // The year pager is aligned only while it is showing. The page index is the
                    // year's offset from the range minimum: year 2025 with minYear 2000 gives page
                    // 25. Passing false jumps to the page without a smooth scroll.
                    if (calendarView.yearViewPager.getVisibility() == View.VISIBLE) {
                        YearViewPager yearViewPager = calendarView.yearViewPager;
                        int page = year - yearViewPager.yearRange.minYear;
                        yearViewPager.setCurrentItem(page, false);
                    }
                    int selectedYear = reminderDialog.selectedYear;
                    int selectedMonth = reminderDialog.selectedMonth;
                    int selectedDay = reminderDialog.selectedDay;
                    StringBuilder message = new StringBuilder("Selected Day/Month/Year ::::::: ").append(selectedDay).append("/").append(selectedMonth).append("/");
                    message.append(selectedYear);
                    Coroutines.log(message.toString());
                    // The calendar moves to the selected day while the date picker stays open; the
                    // picker fields are committed only when the date picker itself is confirmed.
                    calendarView.selectDate(reminderDialog.selectedYear, reminderDialog.selectedMonth, reminderDialog.selectedDay);
                    CalendarView.scrollToDate(calendarView, reminderDialog.selectedYear, reminderDialog.selectedMonth, reminderDialog.selectedDay);
                } else {
                    NoteViewModel noteViewModel = reminderDialog.reminder;
                    Calendar calendar = reminderDialog.calendar;
                    LinearLayout setReminderLayout = binding.layoutDateEnd;
                    TextView timeValue = binding.tvReminder;
                    TextView dateValue = binding.tvDate;
                    TextView repeatValue = binding.tvTime;
                    // Closing the date picker commits the selection: it fills the picker fields,
                    // rebuilds the shared calendar from them and refreshes the date, time and
                    // repeat texts.
                    if (datePicker.getVisibility() == View.VISIBLE) {
                        datePicker.setVisibility(View.GONE);
                        ViewUtils.show(setReminderLayout);
                        // An unset value (date part 0, hour or minute -1) keeps the previous picker
                        // value. For example, selectedDay 0 with pickerDay 14 leaves day 14.
                        int year = reminderDialog.selectedYear;
                        if (year == 0) {
                            year = reminderDialog.pickerYear;
                        }
                        reminderDialog.pickerYear = year;
                        int month = reminderDialog.selectedMonth;
                        if (month == 0) {
                            month = reminderDialog.pickerMonth;
                        }
                        reminderDialog.pickerMonth = month;
                        int day = reminderDialog.selectedDay;
                        if (day == 0) {
                            day = reminderDialog.pickerDay;
                        }
                        reminderDialog.pickerDay = day;
                        // Hour and minute use a negative value, not 0, as unset because 0 is a
                        // valid hour and minute; defaultHour 0 stays 0 and is not replaced.
                        int hour = reminderDialog.defaultHour;
                        if (hour < 0) {
                            hour = reminderDialog.pickerHour;
                        }
                        reminderDialog.pickerHour = hour;
                        int minute = reminderDialog.defaultMinute;
                        if (minute < 0) {
                            minute = reminderDialog.pickerMinute;
                        }
                        reminderDialog.pickerMinute = minute;
                        calendar.set(Calendar.YEAR, year);
                        // Calendar.MONTH is zero-based while the picker month runs 1 to 12, so
                        // March, stored as 3, is set as 2.
                        calendar.set(Calendar.MONTH, reminderDialog.pickerMonth - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, reminderDialog.pickerDay);
                        calendar.set(Calendar.HOUR_OF_DAY, reminderDialog.pickerHour);
                        calendar.set(Calendar.MINUTE, reminderDialog.pickerMinute);
                        // Seconds are cleared so the reminder falls at the start of the chosen
                        // minute.
                        calendar.set(Calendar.SECOND, 0);
                        Coroutines.log("Selected Date & Time =====> " + CalendarState.formatDate("dd MMM yyyy, hh:mm a", calendar.getTimeInMillis()));
                        ViewUtils.show(dateValue);
                        ViewUtils.show(timeValue);
                        ViewUtils.show(repeatValue);
                        dateValue.setText(CalendarState.formatDate("dd MMM yyyy", calendar.getTimeInMillis()));
                        timeValue.setText(CalendarState.formatDate("hh:mm a", calendar.getTimeInMillis()));
                        // The summary shows the note's stored repeat type, not the dialog's
                        // pending choice, which reaches the note only when the repeat panel is
                        // confirmed.
                        int repeatType = noteViewModel.getNote().repeatType;
                        // Repeat types 1 to 4 map to everyday, weekly, monthly and yearly, while 0
                        // and any other value show don't repeat; type 3, for example, shows
                        // monthly.
                        repeatValue.setText(repeatType != 0 ? repeatType != 1 ? repeatType != 2 ? repeatType != 3 ? repeatType != 4 ? reminderDialog.getString(R.string.dont_repeat) : reminderDialog.getString(R.string.yearly) : reminderDialog.getString(R.string.monthly) : reminderDialog.getString(R.string.weekly) : reminderDialog.getString(R.string.everyday) : reminderDialog.getString(R.string.dont_repeat));
                    } else {
                        View timePicker = binding.scheduleLayout;
                        // Confirming the time picker runs the same commit as the date picker, so a
                        // date picked but never confirmed is taken in here as well.
                        if (timePicker.getVisibility() == View.VISIBLE) {
                            timePicker.setVisibility(View.GONE);
                            ViewUtils.show(setReminderLayout);
                            int year = reminderDialog.selectedYear;
                            if (year == 0) {
                                year = reminderDialog.pickerYear;
                            }
                            reminderDialog.pickerYear = year;
                            int month = reminderDialog.selectedMonth;
                            if (month == 0) {
                                month = reminderDialog.pickerMonth;
                            }
                            reminderDialog.pickerMonth = month;
                            int day = reminderDialog.selectedDay;
                            if (day == 0) {
                                day = reminderDialog.pickerDay;
                            }
                            reminderDialog.pickerDay = day;
                            int hour = reminderDialog.defaultHour;
                            if (hour < 0) {
                                hour = reminderDialog.pickerHour;
                            }
                            reminderDialog.pickerHour = hour;
                            int minute = reminderDialog.defaultMinute;
                            if (minute < 0) {
                                minute = reminderDialog.pickerMinute;
                            }
                            reminderDialog.pickerMinute = minute;
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, reminderDialog.pickerMonth - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, reminderDialog.pickerDay);
                            calendar.set(Calendar.HOUR_OF_DAY, reminderDialog.pickerHour);
                            calendar.set(Calendar.MINUTE, reminderDialog.pickerMinute);
                            calendar.set(Calendar.SECOND, 0);
                            Coroutines.log("Selected Date & Time =====> " + CalendarState.formatDate("dd MMM yyyy, hh:mm a", calendar.getTimeInMillis()));
                            ViewUtils.show(dateValue);
                            ViewUtils.show(timeValue);
                            ViewUtils.show(repeatValue);
                            dateValue.setText(CalendarState.formatDate("dd MMM yyyy", calendar.getTimeInMillis()));
                            timeValue.setText(CalendarState.formatDate("hh:mm a", calendar.getTimeInMillis()));
                            int repeatType = noteViewModel.getNote().repeatType;
                            repeatValue.setText(repeatType != 0 ? repeatType != 1 ? repeatType != 2 ? repeatType != 3 ? repeatType != 4 ? reminderDialog.getString(R.string.dont_repeat) : reminderDialog.getString(R.string.yearly) : reminderDialog.getString(R.string.monthly) : reminderDialog.getString(R.string.weekly) : reminderDialog.getString(R.string.everyday) : reminderDialog.getString(R.string.dont_repeat));
                        } else {
                            View repeatDetails = binding.layoutDateStart;
                            if (repeatDetails.getVisibility() == View.VISIBLE) {
                                // Only confirm copies the dialog's repeat choice into the note;
                                // closing this panel with back leaves the note's repeat type
                                // unchanged.
                                noteViewModel.getNote().repeatType = reminderDialog.repeatType;
                                repeatDetails.setVisibility(View.GONE);
                                ViewUtils.show(setReminderLayout);
                                int repeatType = noteViewModel.getNote().repeatType;
                                repeatValue.setText(repeatType != 0 ? repeatType != 1 ? repeatType != 2 ? repeatType != 3 ? repeatType != 4 ? reminderDialog.getString(R.string.dont_repeat) : reminderDialog.getString(R.string.yearly) : reminderDialog.getString(R.string.monthly) : reminderDialog.getString(R.string.weekly) : reminderDialog.getString(R.string.everyday) : reminderDialog.getString(R.string.dont_repeat));
                            } else {
                                // On the final save, the same unset fallback fills the picker
                                // fields before the calendar is built.
                                int year = reminderDialog.selectedYear;
                                if (year == 0) {
                                    year = reminderDialog.pickerYear;
                                }
                                reminderDialog.pickerYear = year;
                                int month = reminderDialog.selectedMonth;
                                if (month == 0) {
                                    month = reminderDialog.pickerMonth;
                                }
                                reminderDialog.pickerMonth = month;
                                int day = reminderDialog.selectedDay;
                                if (day == 0) {
                                    day = reminderDialog.pickerDay;
                                }
                                reminderDialog.pickerDay = day;
                                int hour = reminderDialog.defaultHour;
                                if (hour < 0) {
                                    hour = reminderDialog.pickerHour;
                                }
                                reminderDialog.pickerHour = hour;
                                int minute = reminderDialog.defaultMinute;
                                if (minute < 0) {
                                    minute = reminderDialog.pickerMinute;
                                }
                                reminderDialog.pickerMinute = minute;
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, reminderDialog.pickerMonth - 1);
                                calendar.set(Calendar.DAY_OF_MONTH, reminderDialog.pickerDay);
                                calendar.set(Calendar.HOUR_OF_DAY, reminderDialog.pickerHour);
                                calendar.set(Calendar.MINUTE, reminderDialog.pickerMinute);
                                calendar.set(Calendar.SECOND, 0);
                                // Any time not strictly after now is rejected and the dialog stays
                                // open. At 10:30:20, choosing 10:30 gives 10:30:00, which is
                                // earlier, so the toast shows. Duration 0 is Toast.LENGTH_SHORT.
                                if (calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                                    Toast.makeText(reminderDialog.requireActivity(), reminderDialog.requireActivity().getString(R.string.time_validation_msg), 0).show();
                                } else {
                                    // The dialog is dismissed before the listener and the note are
                                    // updated.
                                    reminderDialog.dismiss();
                                    // With the switch on, the listener gets the time in
                                    // milliseconds and the note is marked as a reminder. With it
                                    // off, both the listener and the note get 0 and the flag is
                                    // cleared, so 0 means no reminder.
                                    if (binding.switchLocation.isChecked()) {
                                        reminderDialog.listener.invoke(Long.valueOf(calendar.getTimeInMillis()));
                                        noteViewModel.getNote().isReminder = true;
                                        noteViewModel.getNote().reminderTime = calendar.getTimeInMillis();
                                    } else {
                                        reminderDialog.listener.invoke(0L);
                                        noteViewModel.getNote().isReminder = false;
                                        noteViewModel.getNote().reminderTime = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Back follows the same panel order as confirm but commits nothing. It dismisses the
            // dialog only when no panel is open, and then neither the listener nor the note is
            // touched.
            case 1: {
                ReminderDialog reminderDialog2 = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                DialogDateTimeBinding binding = reminderDialog2.getBinding();
                View yearMonthPicker = binding.switchLocationTop;
                View datePicker = binding.reminderTopRow;
                if (yearMonthPicker.getVisibility() == View.VISIBLE) {
                    yearMonthPicker.setVisibility(View.GONE);
                    ViewUtils.show(datePicker);
                    // Unlike confirm, leaving the year-month picker this way does not move the
                    // calendar. selectedYear and selectedMonth still keep the wheel values, and a
                    // later confirm uses them.
                    reminderDialog2.resetDropDownArrow();
                } else {
                    LinearLayout setReminderLayout = binding.layoutDateEnd;
                    if (datePicker.getVisibility() == View.VISIBLE) {
                        datePicker.setVisibility(View.GONE);
                        ViewUtils.show(setReminderLayout);
                    } else {
                        View timePicker = binding.scheduleLayout;
                        if (timePicker.getVisibility() == View.VISIBLE) {
                            timePicker.setVisibility(View.GONE);
                            ViewUtils.show(setReminderLayout);
                        } else {
                            View repeatDetails = binding.layoutDateStart;
                            if (repeatDetails.getVisibility() == View.VISIBLE) {
                                repeatDetails.setVisibility(View.GONE);
                                ViewUtils.show(setReminderLayout);
                            } else {
                                reminderDialog2.dismiss();
                            }
                        }
                    }
                }
                break;
            }
            // Handles 2 to 6 are offset by two from the repeat type; handle 4, for example,
            // selects type 2, which the summary labels weekly.
            case 2: {
                ReminderDialog reminderDialog3 = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                reminderDialog3.selectRepeatType(0);
                break;
            }
            case 3: {
                ReminderDialog reminderDialog4 = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                reminderDialog4.selectRepeatType(1);
                break;
            }
            case 4: {
                ReminderDialog reminderDialog5 = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                reminderDialog5.selectRepeatType(2);
                break;
            }
            case 5: {
                ReminderDialog reminderDialog6 = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                reminderDialog6.selectRepeatType(3);
                break;
            }
            case 6: {
                ReminderDialog reminderDialog7 = this.dialog;
                int noSelection = ReminderDialog.NO_SELECTION;
                reminderDialog7.selectRepeatType(4);
                break;
            }
            // The argument is unboxed as a Boolean, so a null or non-Boolean argument throws
            // instead of changing the reminder state.
            default: {
                ReminderDialog reminderDialog8 = this.dialog;
                boolean booleanValue = (Boolean) obj;
                int noSelection = ReminderDialog.NO_SELECTION;
                reminderDialog8.setReminderEnabled(booleanValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
