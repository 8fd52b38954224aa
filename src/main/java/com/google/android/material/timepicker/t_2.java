/*
 * Handles period-toggle button changes for two owners chosen by a. With 0, the owner b is a
 * TimePickerView; otherwise it is an s_2 controller. When a button becomes checked, each path
 * passes 1 to a model's e for the PM button and 0 for any other id.
 */
package com.google.android.material.timepicker;

import com.galrovel.easynotepad.R;

import toggle.ButtonCheckedListener;

public final class t_2 implements ButtonCheckedListener {
    public final int a;
    public final Object b;

    public t_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public final void a(int checkedId, boolean isChecked) {
        int kind = this.a;
        if (kind == 0) {
            TimePickerView timePickerView = (TimePickerView) this.b;
            // Uncheck events change nothing; only the button that becomes checked decides the
            // period.
            if (isChecked) {
                y_2 periodListener = timePickerView.e0;
                if (periodListener != null) {
                    n_2 presenter = (n_2) periodListener;
                    presenter.F.e(checkedId == R.id.material_clock_period_pm_button ? 1 : 0);
                }
            } else {
                int pickerValue = TimePickerView.h0;
                timePickerView.getClass();
            }
        } else {
            s_2 inputController = (s_2) this.b;
            inputController.getClass();
            if (isChecked) {
                inputController.F.e(
                        checkedId == R.id.material_clock_period_pm_button ? 1 : 0);
            }
        }
    }
}
