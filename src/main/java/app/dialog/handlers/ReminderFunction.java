/*
 * A picker adapter that stores a handle and starts with an empty item list.
 */
package app.dialog.handlers;

import app.picker.PickerAdapter;

public final class ReminderFunction extends PickerAdapter {
    public final int handle;

    public ReminderFunction(int handle) {
        this.handle = handle;
        this.items = java.util.Collections.emptyList();
    }
}
