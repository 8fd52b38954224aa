/*
 * Presents a time as three wheels built in onCreateView from the calendar that the constructor
 * sets: hours 1 to 12, minutes 0 to 59, and AM/PM. The AM/PM wheel writes selectedFormat directly.
 * The hour and minute wheels report through TimePickerChangeListener kinds 0 and 1, each given its
 * value list. TimePickerSaveListener kind 0 is given this dialog for Save and kind 1 for Cancel.
 */
package com.galrovel.easynotepad.views.bottomSheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovel.easynotepad.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import app.dialog.handlers.ReminderFunction;
import app.dialog.handlers.TimePickerChangeListener;
import app.dialog.handlers.TimePickerSaveListener;
import functions.CallBackListener;
import io.woong.wheelpicker.ValuePickerView;
import utils.ViewUtils;

/**
 * Bottom sheet with hour (1 to 12), minute and AM/PM wheels, opened on the time of timeMillis.
 * Saving hands the listener that day at the chosen time.
 */
public final class TimePickerDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * One Calendar per dialog, set once by the constructor; onCreateView reads the hour, minute
     * and AM/PM from it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
    public final CallBackListener listener;
    /** Hour on the 12-hour clock, 1 to 12. */
    public int pendingHour;
    public int pendingMinute;
    /** 0 AM, 1 PM. */
    public int selectedFormat;

    public TimePickerDialog(long timeMillis, CallBackListener listener) {
        calendar.setTimeInMillis(timeMillis);
        this.listener = listener;
    }

    /**
     * Public no-argument constructor, which the fragment framework uses when it re-creates the
     * sheet. The null listener it leaves is what onCreate checks.
     */
    public TimePickerDialog() {
        this(0L, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system without its callback: the sheet closes.
        if (this.listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with the same style that getTheme returns, so the sheet dialog and the fragment
        // agree on the theme.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_picker, container, false);
        // Calendar.HOUR runs from 0 to 11, so 0 is shown as 12. For example, 00:30 gives 12 with
        // AM (0), and 12:15 gives 12 with PM (1).
        int hour = calendar.get(Calendar.HOUR);
        pendingHour = hour == 0 ? 12 : hour;
        pendingMinute = calendar.get(Calendar.MINUTE);
        // Calendar.AM_PM is 0 for AM and 1 for PM, the same order as the format wheel's items.
        selectedFormat = calendar.get(Calendar.AM_PM);
        ArrayList<Integer> hours = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hours.add(i);
        }
        ArrayList<Integer> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i);
        }
        ValuePickerView pickerHour = view.findViewById(R.id.pickerHour);
        ValuePickerView pickerMinute = view.findViewById(R.id.pickerMinute);
        ValuePickerView pickerFormat = view.findViewById(R.id.pickerFormat);
        ReminderFunction hourAdapter = new ReminderFunction(2);
        hourAdapter.items = hours;
        ReminderFunction minuteAdapter = new ReminderFunction(3);
        minuteAdapter.items = minutes;
        ReminderFunction formatAdapter = new ReminderFunction(4);
        formatAdapter.items = Arrays.asList("AM", "PM");
        pickerHour.setAdapter(hourAdapter);
        pickerMinute.setAdapter(minuteAdapter);
        pickerFormat.setAdapter(formatAdapter);
        // The hour list starts at 1, so hour h sits at index h - 1 (12 sits at 11). Minutes and
        // the AM/PM flag are their own indexes.
        pickerHour.scrollToPosition(pendingHour - 1);
        pickerMinute.scrollToPosition(pendingMinute);
        pickerFormat.scrollToPosition(selectedFormat);
        pickerHour.setOnValueSelectedListener(new TimePickerChangeListener(this, hours, 0));
        pickerMinute.setOnValueSelectedListener(new TimePickerChangeListener(this, minutes, 1));
        pickerFormat.setOnValueSelectedListener((picker, index) -> selectedFormat = index);
        ViewUtils.setClickListener(view.findViewById(R.id.btnSave), new TimePickerSaveListener(this, 0), false);
        ViewUtils.setClickListener(view.findViewById(R.id.btnCancel), new TimePickerSaveListener(this, 1), false);
        return view;
    }
}
