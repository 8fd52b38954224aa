/*
 * Handles double taps on a TimePickerView, consuming one only when the view's g0 listener is set.
 * In that case it sets the MaterialTimePicker's i1 to 1, calls a0 with g1, then calls d on W0.
 * Without a listener it returns false, so the tap isn't consumed.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class v_2 extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView a;

    public v_2(TimePickerView view) {
        this.a = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        x_2 doubleTapListener = a.g0;
        if (doubleTapListener != null) {
            MaterialTimePicker materialTimePicker = (MaterialTimePicker) doubleTapListener;
            materialTimePicker.i1 = 1;
            materialTimePicker.a0(materialTimePicker.g1);
            materialTimePicker.W0.d();
            return true;
        }
        return false;
    }
}
