/*
 * Forwards every checked-state change of a CompoundButton to onChecked, boxing isChecked as a
 * Boolean.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import ga.o_2;
import functions.CallBackListener;


public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CallBackListener onChecked;

    public CheckedChangeListener(int kind,CallBackListener onChecked) {
        this.kind = kind;
        this.onChecked = onChecked;
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton,
            boolean isChecked
    ) {
       int p = kind;
       CallBackListener onChecked = this.onChecked;
       // Every kind, including values outside 0 to 2, takes the same path: o_2.i is called with
       // onChecked, then onChecked receives isChecked, so kind does not change the result.
       switch (p){
           case 0:
               o_2.i(onChecked, "$onChecked");
               onChecked.invoke(isChecked);
               break;
           case 1:
               o_2.i(onChecked, "$onChecked");
               onChecked.invoke(isChecked);
               break;
           case 2:
               o_2.i(onChecked, "$onChecked");
               onChecked.invoke(isChecked);
               break;
           default:
               o_2.i(onChecked, "$onChecked");
               onChecked.invoke(isChecked);
               break;
       }
    }
}
