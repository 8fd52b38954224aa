/*
 * Action codes are MotionEvent's DOWN 0, UP 1, MOVE 2 and CANCEL 3, compared against the raw
 * getAction value. The stored view is the one animated, not the view the event was dispatched to.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function0;


/**
 * Shrinks the view while pressed and restores it on move, cancel or release; a release also calls onTap.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final View view;
    public final Function0<Object> onTap;

    public ScaleTouchListener(View view,Function0<Object> onTap) {
        this.view = view;
        this.onTap = onTap;
    }

    @Override
    public final boolean onTouch(
            View view1,
            MotionEvent motionEvent
    ) {
        View v = view;
        // A null event gives a null action, which matches no branch and leaves the scale alone.
        Integer action = motionEvent != null ? motionEvent.getAction() : null;
        if(action != null && action.intValue() == 0){
            v.animate().scaleX(0.8f).scaleY(0.8f);
        } else if(action != null && action.intValue() == 2){
            v.animate().scaleX(1.0f).scaleY(1.0f);
        } else if(action != null && action.intValue() == 3){
            v.animate().scaleX(1.0f).scaleY(1.0f);
        } else if(action != null && action.intValue() == 1){
            v.animate().scaleX(1.0f).scaleY(1.0f);
            onTap.invoke();
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
