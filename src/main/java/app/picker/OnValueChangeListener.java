/*
 * Routes ValuePickerView's onValueSelected callback to onValueChange, so implementers write only
 * onValueChange and receive the selected index as value.
 */
package app.picker;

import io.woong.wheelpicker.ValuePickerView;

public interface OnValueChangeListener extends ValuePickerView.OnValueSelectedListener {
    void onValueChange(ValuePickerView picker, int value);

    @Override
    default void onValueSelected(ValuePickerView pickerView, int index) {
        onValueChange(pickerView, index);
    }
}
