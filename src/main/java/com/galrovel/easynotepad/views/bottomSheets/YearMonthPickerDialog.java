/*
 * Presents a month wheel and a year wheel, both started from timeMillis in onCreateView, which
 * also stores the starting year, month and day in the selected fields.
 * YearMonthPickerChangeListener kind 0 listens to the year wheel and kind 1 to the month wheel.
 * YearMonthPickerSaveListener kind 0 handles Save and kind 1 handles Cancel, and each listener is
 * given this dialog.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.dialog.handlers.ReminderFunction;
import app.dialog.handlers.YearMonthPickerChangeListener;
import app.dialog.handlers.YearMonthPickerSaveListener;
import functions.CallBackListener;
import io.woong.wheelpicker.ValuePickerView;
import utils.ViewUtils;

/**
 * Bottom sheet with a month wheel and a year wheel (1971 to 2100, the calendar's range), opened on
 * the month of timeMillis. Saving hands the listener that time moved to the chosen year and month.
 */
public final class YearMonthPickerDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public final long timeMillis;
    public final CallBackListener listener;
    /**
     * Filled in onCreateView with one entry per year. A year's index is year - 1971, so 2024 is at
     * index 53.
     */
    public final ArrayList<Integer> yearItems = new ArrayList<>();
    public int selectedYear;
    /** Counts from 0 (January), as Calendar.MONTH does. */
    public int selectedMonth;
    /**
     * Read from timeMillis along with the year and month; neither wheel shows it.
     */
    public int selectedDay;

    public YearMonthPickerDialog(long timeMillis, CallBackListener listener) {
        this.timeMillis = timeMillis;
        this.listener = listener;
    }

    /**
     * No-argument constructor for the fragment framework's re-creation, leaving listener null for
     * onCreate to see.
     */
    public YearMonthPickerDialog() {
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
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_year_month_picker, container, false);
        // A fresh Calendar in the default time zone, so the year, month and day are those of
        // timeMillis on this device's clock.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        for (int year = 1971; year <= 2100; year++) {
            yearItems.add(year);
        }
        ReminderFunction monthAdapter = new ReminderFunction(0);
        // Month names in January-to-December order, so index i matches Calendar.MONTH value i and
        // the wheel can scroll straight to selectedMonth.
        monthAdapter.items = Arrays.asList(getString(R.string.january), getString(R.string.february),
                getString(R.string.march), getString(R.string.april), getString(R.string.may),
                getString(R.string.june), getString(R.string.july), getString(R.string.august),
                getString(R.string.september), getString(R.string.october), getString(R.string.november),
                getString(R.string.december));
        ReminderFunction yearAdapter = new ReminderFunction(1);
        yearAdapter.items = yearItems;
        ValuePickerView pickerMonth = view.findViewById(R.id.pickerMonth);
        ValuePickerView pickerYear = view.findViewById(R.id.pickerYear);
        pickerMonth.setAdapter(monthAdapter);
        pickerYear.setAdapter(yearAdapter);
        pickerMonth.scrollToPosition(selectedMonth);
        // indexOf finds the year in the list. For example, a timeMillis in March 2030 puts the
        // year wheel at 59 and the month wheel at 2.
        pickerYear.scrollToPosition(yearItems.indexOf(selectedYear));
        pickerYear.setOnValueSelectedListener(new YearMonthPickerChangeListener(this, 0));
        pickerMonth.setOnValueSelectedListener(new YearMonthPickerChangeListener(this, 1));
        ViewUtils.setClickListener(view.findViewById(R.id.btnSave), new YearMonthPickerSaveListener(this, 0), false);
        ViewUtils.setClickListener(view.findViewById(R.id.btnCancel), new YearMonthPickerSaveListener(this, 1), false);
        return view;
    }
}
