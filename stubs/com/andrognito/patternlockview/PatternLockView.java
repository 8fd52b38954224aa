// Stand-in for PatternLockView (com.andrognito.patternlockview.PatternLockView), not the real library.
// A small working 3x3 pattern view: drag across the dots to draw a pattern; listeners hear
// onStarted, onProgress, onComplete and onCleared; setViewMode colours the pattern (CORRECT, WRONG).
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, where the dot count and the normal, correct and wrong colours come from XML
 * attributes, this stub fixes a 3x3 grid and its colours.
 */
public class PatternLockView extends View {
    private static final int DOT_COUNT = 3;

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    /** The listener list under the R8 name the app adds to. */
    public final List<PatternLockViewListener> U = listeners;
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = PatternViewMode.CORRECT;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        drawing = false;
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    /** clearPattern under its R8 name. */
    public void j() {
        clearPattern();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The dot whose hit circle (a third of its cell) holds the point, or null. */
    private Dot hitDot(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return Dot.of(row, column);
                }
            }
        }
        return null;
    }

    /**
     * Dots passed over between two picked dots are not filled in here, while the library adds the
     * skipped middle dot, so a drag from (0,0) straight to (0,2) gives two dots here, not three.
     */
    private void addDot(Dot dot) {
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(progress);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = PatternViewMode.CORRECT;
                drawing = true;
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
                addDot(hitDot(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addDot(hitDot(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                addDot(hitDot(touchX, touchY));
                drawing = false;
                if (pattern.isEmpty()) {
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onCleared();
                    }
                } else {
                    List<Dot> complete = getPattern();
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(complete);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = viewMode == PatternViewMode.WRONG ? Color.RED : Color.rgb(0x3F, 0x51, 0xB5);
        float radius = Math.min(cellWidth(), cellHeight()) / 8f;
        linePaint.setColor(color);
        linePaint.setStrokeWidth(radius / 2f);
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1);
            Dot b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
        }
        if (drawing && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dotPaint.setColor(pattern.contains(Dot.of(row, column)) ? color : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row), radius, dotPaint);
            }
        }
    }

    /** One dot of the grid; equal dots are the same object. */
    public static final class Dot {
        private static final Dot[][] DOTS = new Dot[DOT_COUNT][DOT_COUNT];

        static {
            for (int row = 0; row < DOT_COUNT; row++) {
                for (int column = 0; column < DOT_COUNT; column++) {
                    DOTS[row][column] = new Dot(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * An out-of-range row or column throws ArrayIndexOutOfBoundsException here; the library
         * checks the range first and throws IllegalArgumentException.
         */
        public static Dot of(int row, int column) {
            return DOTS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }

    /** The view modes that setViewMode takes. */
    public @interface PatternViewMode {
        /**
         * No AUTO_DRAW mode is defined here, unlike the library, which uses 1 for it.
         */
        int CORRECT = 0;
        int WRONG = 2;
    }
}
