package app.picker;

import io.woong.wheelpicker.ValuePickerView;

/**
 * Called with the picker whose value changed and that new value.
 */
public interface OnValueChangeListener {
    void onValueChange(ValuePickerView picker, int value);
}
