/*
 * Reads the clicked view's selection_type tag and forwards it as the new selection. With E set to
 * 0 it goes to a TimePickerView's f0 listener, skipped if that is null; otherwise it goes to an
 * s_2 controller.
 */
package com.google.android.material.timepicker;

import android.view.View;

import com.galrovel.easynotepad.R;

public final class u_2 implements View.OnClickListener {
    public final int E;
    public final Object F;

    public u_2(int kind, Object target) {
        this.E = kind;
        this.F = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.E;
        if (kind == 0) {
            z_2 selectionListener = ((TimePickerView) this.F).f0;
            if (selectionListener != null) {
                // The tag is unboxed directly, so every view given this listener must carry a
                // selection_type Integer.
                selectionListener.b(((Integer) view.getTag(R.id.selection_type)).intValue());
            }
        } else {
            ((s_2) this.F)
                    .b(((Integer) view.getTag(R.id.selection_type)).intValue());
        }
    }
}
