package app.picker;

/**
 * Kept in ascending numeric order, as styled-attribute arrays are expected to be.
 */
public abstract class PickerAttributes {
    // Attribute resource ids read by the picker view.
    public static final int[] attributeIds = {
            2130969179,
            2130969181,
            2130969189
    };
}
