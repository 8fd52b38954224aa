/*
 * Builds the Paint objects a calendar view draws with, replacing each paint field inherited from
 * CalendarPaints with a newly configured one, and converts the marker radius to pixels once. Most
 * text paints are antialiased and centered horizontally, so text drawn with them is placed around
 * the x passed in rather than starting at it. All of this happens in the constructor; afterwards
 * the paints are shared state read by the drawing code.
 */
package calendar.view;

import android.content.Context;
import android.graphics.Paint;

public final class CalendarViewPaints extends CalendarPaints {

    /**
     * Radius in pixels, converted from 3 dp during construction and fixed after that.
     */
    public final int markerRadius;

    public CalendarViewPaints(Context context) {
        super(context, null);
        // Every paint field is assigned after super(context, null) returns, so these new objects
        // replace any the base constructor set.
        this.dayTextPaint = new Paint();
        this.otherDayTextPaint = new Paint();
        this.subTextPaint = new Paint();
        this.selectedSubTextPaint = new Paint();
        this.otherSubTextPaint = new Paint();
        this.extraTextPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.selectedPaint = new Paint();
        this.markTextPaint = new Paint();
        this.selectedMarkTextPaint = new Paint();
        this.highlightTextPaint = new Paint();
        this.highlightSubTextPaint = new Paint();
        this.titleTextPaint = new Paint();
        this.boldTextPaint = new Paint();
        this.dayTextPaint.setAntiAlias(true);
        this.dayTextPaint.setTextAlign(Paint.Align.CENTER);
        this.dayTextPaint.setColor(-15658735);
        this.dayTextPaint.setFakeBoldText(true);
        this.otherDayTextPaint.setAntiAlias(true);
        this.otherDayTextPaint.setTextAlign(Paint.Align.CENTER);
        this.otherDayTextPaint.setColor(-1973791);
        this.otherDayTextPaint.setFakeBoldText(true);
        // The three sub-text paints and extraTextPaint get antialiasing and centering here but no
        // color or text size.
        this.subTextPaint.setAntiAlias(true);
        this.subTextPaint.setTextAlign(Paint.Align.CENTER);
        this.selectedSubTextPaint.setAntiAlias(true);
        this.selectedSubTextPaint.setTextAlign(Paint.Align.CENTER);
        this.otherSubTextPaint.setAntiAlias(true);
        this.otherSubTextPaint.setTextAlign(Paint.Align.CENTER);
        // The title paint keeps Paint's default left alignment, unlike the other text paints, so
        // its text starts at the given x instead of centering on it.
        this.titleTextPaint.setAntiAlias(true);
        this.titleTextPaint.setFakeBoldText(true);
        this.boldTextPaint.setAntiAlias(true);
        this.boldTextPaint.setFakeBoldText(true);
        this.boldTextPaint.setTextAlign(Paint.Align.CENTER);
        this.extraTextPaint.setAntiAlias(true);
        this.extraTextPaint.setTextAlign(Paint.Align.CENTER);
        this.markTextPaint.setAntiAlias(true);
        this.markTextPaint.setStyle(Paint.Style.FILL);
        this.markTextPaint.setTextAlign(Paint.Align.CENTER);
        // The mark and selected-mark paints get identical settings, color included, so a marked
        // day looks the same whether or not it is selected.
        this.markTextPaint.setColor(-1223853);
        this.markTextPaint.setFakeBoldText(true);
        this.selectedMarkTextPaint.setAntiAlias(true);
        this.selectedMarkTextPaint.setStyle(Paint.Style.FILL);
        this.selectedMarkTextPaint.setTextAlign(Paint.Align.CENTER);
        this.selectedMarkTextPaint.setColor(-1223853);
        this.selectedMarkTextPaint.setFakeBoldText(true);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        // Stroke width only affects stroked drawing such as lines; shapes filled with this FILL
        // paint ignore it.
        this.backgroundPaint.setStrokeWidth(((float) 2));
        this.backgroundPaint.setColor(-1052689);
        this.highlightTextPaint.setAntiAlias(true);
        this.highlightTextPaint.setTextAlign(Paint.Align.CENTER);
        this.highlightTextPaint.setColor(-65536);
        this.highlightTextPaint.setFakeBoldText(true);
        this.highlightSubTextPaint.setAntiAlias(true);
        this.highlightSubTextPaint.setTextAlign(Paint.Align.CENTER);
        this.highlightSubTextPaint.setColor(-65536);
        this.highlightSubTextPaint.setFakeBoldText(true);
        // selectedPaint gets no color here, so it draws with Paint's default color until one is
        // set.
        this.selectedPaint.setAntiAlias(true);
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setStrokeWidth(((float) 2));
        this.markerRadius = CalendarUtil.dipToPx(context, 3.0F);
    }


}
