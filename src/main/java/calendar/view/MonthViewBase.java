/*
 * Lays out and hit-tests one month of a calendar grid with seven columns. A caller sets mYear and
 * mMonth, then initMonthData builds the month's cell items, picks the selected index and counts
 * the rows, while updateHeight turns the cell height into mHeight. Once rows exist, onMeasure
 * forces that height exactly, and getIndex maps the stored touch point back to a cell's Calendar.
 * The base class supplies the delegate, cell sizes, touch point, items list and selectedIndex that
 * these methods share.
 */
package calendar.view;

import android.content.Context;
import android.view.View;

import com.galrovel.easynotepad.utils.calendarView.MonthViewPager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class MonthViewBase extends CalendarBase {

    public MonthViewPager monthViewPager;
    public int mYear;
    public int mMonth;
    /**
     * Rows in the grid: 6 in mode 0, otherwise derived in initMonthData; it stays 0 until that
     * runs, and onMeasure treats 0 as not yet laid out.
     */
    public int rowCount;
    public int mHeight;
    /**
     * End offset from getMonthEndOffset for the current month and week start; it is added into the
     * row count.
     */
    public int cellOffset;

    /**
     * Maps the stored point to the item of the grid under it, or null when it lies in the padding
     * or outside the items.
     */
    public final Calendar getIndex() {
        // Cell sizes are 0 before layout, and returning early here avoids dividing by itemWidth or
        // itemHeight below.
        if(this.itemWidth == 0 || this.itemHeight == 0) {
            return null;
        }
        if(this.touchX <= ((float)this.getMDelegate().calendarPaddingLeft.intValue()) || this.touchX >= ((float)(this.getWidth() - this.getMDelegate().calendarPaddingRight.intValue()))) {
            this.getMDelegate();
            return null;
        }

        int x = ((int)this.touchX);
        int width = this.itemWidth;
        // The column is the x distance past the left padding divided by the cell width; with
        // padding 10, width 50 and x 135 this is 125 / 50 = 2.
        int column = (x - this.getMDelegate().calendarPaddingLeft.intValue()) / width;
        // Leftover pixels past the seventh full cell would give column 7, so they are folded into
        // the last column.
        if(column >= 7) {
            column = 6;
        }
        // The row is touchY / itemHeight, truncated; with itemHeight 60 and touchY 130 the row is
        // 2, and column 2 then gives index 2 * 7 + 2 = 16.
        int index = ((int)this.touchY) / this.itemHeight * 7 + column;
        // A point below the last row, or past a short list, yields null instead of an exception.
        if(index >= 0 && index < this.items.size()) {
            return (Calendar)this.items.get(index);
        }

        return null;
    }

    public final int getMHeight() {
        return this.mHeight;
    }

    public final int getMMonth() {
        return this.mMonth;
    }

    public final int getMYear() {
        return this.mYear;
    }

    @Override  // calendarview.CalendarBase
    public final void updateHeight() {
        // The base update runs before itemHeight is read here.
        super.updateHeight();
        int year = this.mYear;
        int month = this.mMonth;
        int height = this.itemHeight;
        int weekStart = this.getMDelegate().weekStart;
        // mHeight depends on year, month, week start and mode as well as cell height, so it has to
        // be recomputed whenever any of them change.
        this.mHeight = CalendarUtil.calculateMonthHeight(year, month, height, weekStart, this.getMDelegate().mode);
    }

    public final void initMonthData() {
        int year = this.mYear;
        int month = this.mMonth;
        int weekStart = this.getMDelegate().weekStart;
        // This reads the delegate's week start, so mYear, mMonth and the delegate have to be in
        // place before this method runs.
        this.cellOffset = CalendarUtil.getMonthEndOffset(year, month, CalendarUtil.getMonthDaysCount(year, month), weekStart);
        int startYear = this.mYear;
        int startMonth = this.mMonth;
        int startOffset = CalendarUtil.getMonthStartOffset(startYear, startMonth, this.getMDelegate().weekStart);
        int daysCount = CalendarUtil.getMonthDaysCount(this.mYear, this.mMonth);
        int itemsYear = this.mYear;
        int itemsMonth = this.mMonth;
        Calendar currentDate = this.getMDelegate().currentDate;
        // The new list replaces items before selectedIndex is computed, because indexOf searches
        // that list.
        ArrayList monthItems = CalendarUtil.buildMonthItems(itemsYear, itemsMonth, currentDate, this.getMDelegate().weekStart);
        this.items = monthItems;
        Object target = null;
        // Select the current date when it is in this month, else the selected calendar
        if(CollectionsKt.contains(monthItems, this.getMDelegate() == null ? null : this.getMDelegate().currentDate)) {
            ArrayList list = this.items;
            if(this.getMDelegate() != null) {
                target = this.getMDelegate().currentDate;
            }

            this.selectedIndex = list.indexOf(target);
        }
        else {
            ArrayList list = this.items;
            if(this.getMDelegate() != null) {
                target = this.getMDelegate().selectedDate;
            }

            this.selectedIndex = list.indexOf(target);
        }

        if(this.selectedIndex > 0) {
            this.getMDelegate();
        }

        if(this.getMDelegate() != null && this.getMDelegate().mode == 0) {
            this.rowCount = 6;
        }
        else {
            // The grid's cell count divided by 7; for 30 days, a start offset of 2 and an end
            // offset of 3 this is 35 / 7 = 5 rows.
            this.rowCount = (daysCount + startOffset + this.cellOffset) / 7;
        }

        // Subclasses see the new items before the view is invalidated to redraw.
        this.onItemsUpdated();
        this.invalidate();
    }

    public void onPageChanged() {
    }

    @Override  // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 0x40000000 is MeasureSpec.EXACTLY, so once rows are counted the view is exactly mHeight
        // tall whatever the parent offered; before that, the parent's spec passes through
        // unchanged.
        if(this.rowCount != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.mHeight, 0x40000000);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setMHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public final void setMMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public final void setMYear(int mYear) {
        this.mYear = mYear;
    }

    @Override
    public final void updateLayout() {
    }

    public void onViewLoaded() {
    }

    public final void setSelectedCalendar(Calendar calendar) {
        ArrayList list = this.items;
        // Stores the position of an equal Calendar in this month's items, or -1 when none matches.
        this.selectedIndex = list.indexOf(calendar);
    }

    public MonthViewBase(Context context) {
        super(context);
    }
}
