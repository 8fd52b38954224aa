/*
 * Creates all fourteen paints in the constructor with the same anti-aliasing flag and text size,
 * leaving their colours at the Paint defaults. Each field holds its own Paint.
 */
package calendar.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The paints the calendar views draw with. This base gives every paint anti-aliasing and a 14sp
 * text size; subclasses set the colours.
 */
public class CalendarPaints {

    public Paint dayTextPaint;
    public Paint otherDayTextPaint;
    public Paint subTextPaint;
    public Paint selectedSubTextPaint;
    public Paint otherSubTextPaint;
    public Paint extraTextPaint;
    public Paint backgroundPaint;
    public Paint selectedPaint;
    public Paint markTextPaint;
    public Paint selectedMarkTextPaint;
    public Paint highlightTextPaint;
    public Paint highlightSubTextPaint;
    public Paint titleTextPaint;
    public Paint boldTextPaint;

    public CalendarPaints(Context context, AttributeSet attrs) {
        // Converts 14sp to pixels with the display metrics, so the text follows the user's font
        // scale.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics());
        dayTextPaint = newPaint(textSize);
        otherDayTextPaint = newPaint(textSize);
        subTextPaint = newPaint(textSize);
        selectedSubTextPaint = newPaint(textSize);
        otherSubTextPaint = newPaint(textSize);
        extraTextPaint = newPaint(textSize);
        backgroundPaint = newPaint(textSize);
        // The text size does nothing when a paint only fills shapes, as selectedPaint does for the
        // selection circle in CalendarBase.
        selectedPaint = newPaint(textSize);
        markTextPaint = newPaint(textSize);
        selectedMarkTextPaint = newPaint(textSize);
        highlightTextPaint = newPaint(textSize);
        highlightSubTextPaint = newPaint(textSize);
        titleTextPaint = newPaint(textSize);
        boldTextPaint = newPaint(textSize);
    }

    /**
     * Builds a new Paint on each call, so setting the colour of one field leaves the others
     * unchanged.
     */
    private static Paint newPaint(float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        return paint;
    }
}
