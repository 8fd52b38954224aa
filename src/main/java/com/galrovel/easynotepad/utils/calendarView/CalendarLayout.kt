package com.galrovel.easynotepad.utils.calendarView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical container around the calendar view. It keeps the month-grid row of the selected day.
 */
class CalendarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var selectedRow = 0

    init {
        orientation = VERTICAL
    }

    fun setRow(row: Int) {
        selectedRow = row
    }

    /** index is the selected day's place in the month grid; -1 (not on the page) keeps the row. */
    fun scrollToRow(index: Int) {
        if (index >= 0) {
            selectedRow = index / 7
        }
    }

    /** The month height changed: lay out again. */
    fun refresh() {
        requestLayout()
    }
}
