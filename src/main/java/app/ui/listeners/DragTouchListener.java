/*
 * Drags an overlay window. On touch-down the listener records the window's offset and the finger's
 * raw screen position in the shared DragState. Each move then sets the offset from those starting
 * values and pushes it through WindowManager.updateViewLayout.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.binding.CallPopupBinding;
import app.callpopup.CallPopupController;
import app.collections2.DragState;

/**
 * Moves the call popup window with the finger. The window sits at the right edge (Gravity.END), so
 * its x offset grows as the finger moves left.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final DragState state;
    public final CallPopupBinding binding;
    public final CallPopupController controller;
    public final int kind;

    public DragTouchListener(DragState state, CallPopupBinding binding, CallPopupController controller, int kind) {
        this.state = state;
        this.binding = binding;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View window = binding.touchArea;
        // Without WindowManager.LayoutParams there is no window offset to move, so the event is
        // left unconsumed.
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return false;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state.initialX = params.x;
                state.initialY = params.y;
                state.initialTouchX = event.getRawX();
                state.initialTouchY = event.getRawY();
                // Returning true on down is what lets the following MOVE events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The x delta is subtracted because the window is anchored at the right edge. For
                // example, with a starting x of 40, a finger moving 30 px left gives 40 - (-30) =
                // 70.
                params.x = state.initialX - (int) (event.getRawX() - state.initialTouchX);
                // The y offset follows the finger directly, since the vertical anchor is not
                // mirrored.
                params.y = state.initialY + (int) (event.getRawY() - state.initialTouchY);
                WindowManager windowManager = (WindowManager) controller.getContext().getSystemService(Context.WINDOW_SERVICE);
                windowManager.updateViewLayout(window, params);
                return true;
            // UP, CANCEL and the other actions are not consumed, and the window stays where the
            // last move put it.
            default:
                return false;
        }
    }
}
