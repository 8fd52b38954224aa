/*
 * Lays out days seven to a row and draws each with a paint chosen from its state, turning a touch
 * that stays inside the touch slop into a pick. Call setup before the view is sized, because
 * onSizeChanged reads the paddings from the delegate. Subclasses fill items and selectedIndex,
 * then call onItemsUpdated. getIndex maps the recorded touch point to a day and onDayPicked acts
 * on it.
 */
package calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * A grid of days, seven to a row, drawn with the shared paints. A tap on a day is handed to
 * onDayPicked.
 */
public abstract class CalendarBase extends View {

    /**
     * Shared range, paints and listeners. Null until setup runs.
     */
    private YearRange mDelegate;
    public ArrayList<Calendar> items = new ArrayList<>();
    /** Index in items of the selected day, -1 for none. */
    public int selectedIndex = -1;
    /**
     * Column width comes from onSizeChanged. Row height is copied from the delegate in
     * updateHeight.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Where the last ACTION_DOWN landed. Moves do not update it, so getIndex always sees the point
     * where the finger went down.
     */
    public float touchX;
    public float touchY;
    /**
     * Stays true only while the touch is still a tap.
     */
    private boolean tapping;

    public CalendarBase(Context context) {
        super(context);
    }

    public final YearRange getMDelegate() {
        return mDelegate;
    }

    public final void setup(YearRange delegate) {
        mDelegate = delegate;
        // Copies the row height at once so the first layout already uses it.
        updateHeight();
    }

    public void updateHeight() {
        itemHeight = mDelegate.itemHeight;
        updateLayout();
    }

    public void updateLayout() {
        requestLayout();
    }

    /** Called after items and selectedIndex were rebuilt; the number of rows may have changed. */
    public void onItemsUpdated() {
        requestLayout();
    }

    /** The day under touchX/touchY, or null. */
    public abstract Calendar getIndex();

    protected abstract void onDayPicked(Calendar calendar);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 1080 with no padding gives 1080 / 7 = 154 per column, and the 2 leftover
        // pixels stay empty on the right.
        itemWidth = (w - mDelegate.calendarPaddingLeft - mDelegate.calendarPaddingRight) / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                tapping = true;
                // Returning true claims the gesture, so the move and up events come here as well.
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Moving past the slop on either axis turns the gesture into a drag, so the
                // release picks nothing.
                if (Math.abs(event.getX() - touchX) > slop || Math.abs(event.getY() - touchY) > slop) {
                    tapping = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (tapping) {
                    tapping = false;
                    Calendar day = getIndex();
                    if (day != null) {
                        onDayPicked(day);
                    }
                    // Runs after every tap, even when no day lies under the touch.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing until setup has run and both cell sizes are known.
        if (mDelegate == null || itemWidth == 0 || itemHeight == 0) {
            return;
        }
        CalendarPaints paints = mDelegate.paints;
        // Example: cells of 154 by 120 give 60, minus 4dp (8px at density 2), so the radius is 52.
        float radius = Math.min(itemWidth, itemHeight) / 2f - CalendarUtil.dipToPx(getContext(), 4f);
        for (int i = 0; i < items.size(); i++) {
            int row = i / 7;
            // Stops at the first row below the view's bottom, e.g. a six-week list shown in a
            // five-row height.
            if (row * itemHeight >= getHeight()) {
                break;
            }
            Calendar day = items.get(i);
            // Example: index 9 falls in column 2 and row 1, so with 154-wide cells and no padding
            // cx = 308 + 77 = 385.
            float cx = mDelegate.calendarPaddingLeft + (i % 7) * itemWidth + itemWidth / 2f;
            float cy = row * itemHeight + itemHeight / 2f;
            Paint text;
            // The selection wins over the other states. A selected day from a neighbouring month
            // gets no circle and is drawn like an other-month day.
            if (i == selectedIndex && day.isCurrentMonth) {
                canvas.drawCircle(cx, cy, radius, paints.selectedPaint);
                text = paints.boldTextPaint;
            } else if (!day.isCurrentMonth || !mDelegate.isInRange(day)) {
                text = paints.otherDayTextPaint;
            } else if (day.isCurrentDay) {
                text = paints.highlightTextPaint;
            } else {
                text = paints.dayTextPaint;
            }
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on cy.
            canvas.drawText(String.valueOf(day.day), cx, cy - (text.ascent() + text.descent()) / 2f, text);
        }
    }
}
