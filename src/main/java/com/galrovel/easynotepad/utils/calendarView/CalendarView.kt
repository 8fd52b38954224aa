/*
 * Stacks a weekday bar and three pagers (month, week and year) that share one YearRange. The
 * YearRange holds the range, the selected and current day, the week start and the listeners. Only
 * the weekday bar and the month pager show; the week and year pagers start GONE. A day picked on
 * the month pager or the week pager is passed to the other through the inner listener set on the
 * range, so both stay on the same day. Changing the week start rebuilds both day pagers and turns
 * the week pager back to the selected day.
 */
package com.galrovel.easynotepad.utils.calendarView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import calendar.view.Calendar
import calendar.view.CalendarUtil
import calendar.view.OnCalendarSelectListener
import calendar.view.OnMonthChangeListener
import calendar.view.YearRange
import calendarview.WeekBar
import com.google.android.material.color.MaterialColors

/**
 * Month calendar: weekday names over a pager of months. A tapped day is reported to the select
 * listener, a new month to the month listener. Months count from 1.
 *
 * Jumps: selectDate selects the day on the pages already built; the static scrollToDate also turns
 * the pager to its month. A day that does not exist or is out of range is ignored.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Each pager gets this same instance in setup, so a selection stored here is read by all of
     * them.
     */
    val delegate: YearRange = YearRange(context)
    private val weekBar = WeekBar(context)
    val monthPager = MonthViewPager(context, null)
    val weekPager = WeekViewPager(context, null)
    @JvmField
    val yearViewPager = YearViewPager(context, null)

    val selectedCalendar: Calendar
        get() = delegate.selectedDate

    init {
        orientation = VERTICAL
        // Each row is 44dp. The week pager is given one row of height and the year pager six.
        delegate.itemHeight = CalendarUtil.dipToPx(context, 44f)
        stylePaints()
        addView(weekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(monthPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(weekPager, LayoutParams(LayoutParams.MATCH_PARENT, delegate.itemHeight))
        addView(yearViewPager, LayoutParams(LayoutParams.MATCH_PARENT, delegate.itemHeight * 6))
        weekPager.visibility = GONE
        yearViewPager.visibility = GONE
        // The month pager gets the week pager and weekday bar directly here. The pagers learn
        // their CalendarLayout only in onAttachedToWindow.
        monthPager.mWeekPager = weekPager
        monthPager.mWeekBar = weekBar
        weekBar.onWeekStartChange(delegate.weekStart)
        monthPager.setup(delegate)
        weekPager.setup(delegate)
        yearViewPager.setup(delegate)
        monthPager.setCurrentItem(delegate.monthCount, false)
        weekPager.scrollToDate(delegate.selectedDate, false)
        // The year page is the selected year's offset from minYear: with minYear 2020 and a day in
        // 2025, it opens on page 5.
        yearViewPager.setCurrentItem(delegate.selectedDate.year - delegate.minYear, false)
        // Keeps the two day pagers together. A month pick turns the week pager to that day's week.
        // A week pick turns the month pager to that year and month and redraws its highlight.
        // isClick is not used.
        delegate.selectListener = object : YearRange.OnInnerDateSelectedListener {
            override fun onMonthDateSelected(calendar: Calendar, isClick: Boolean) {
                weekPager.scrollToDate(calendar, false)
            }

            override fun onWeekDateSelected(calendar: Calendar, isClick: Boolean) {
                monthPager.setCurrentItem(delegate.monthPosition(calendar.year, calendar.month), false)
                monthPager.updateSelectedCalendar()
            }
        }
    }

    /** The paints hold no colour for the selection; it takes the theme's primary colour. */
    private fun stylePaints() {
        val paints = delegate.paints
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        // When the theme gives no colorPrimary, the selection fill falls back to blue.
        paints.selectedPaint.color = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, Color.BLUE)
        paints.boldTextPaint.color = Color.WHITE
        // All four text paints get the same 14sp size, converted to pixels with the current
        // display metrics.
        for (paint in listOf(paints.dayTextPaint, paints.otherDayTextPaint, paints.highlightTextPaint, paints.boldTextPaint)) {
            paint.textSize = textSize
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A parent other than CalendarLayout leaves both pagers with a null layout.
        val layout = parent as? CalendarLayout
        monthPager.mParentLayout = layout
        weekPager.calendarLayout = layout
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        delegate.monthChangeListener = listener
    }

    /** Told with the year and month when the month shown lies in another year. */
    fun setOnYearChangeListener(listener: OnMonthChangeListener?) {
        delegate.yearChangeListener = listener
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        delegate.calendarListener = listener
    }

    fun isInRange(calendar: Calendar?): Boolean = delegate.isInRange(calendar)

    fun setWeekStartSunday() = setWeekStart(java.util.Calendar.SUNDAY)

    fun setWeekStartMonday() = setWeekStart(java.util.Calendar.MONDAY)

    fun setWeekStartSaturday() = setWeekStart(java.util.Calendar.SATURDAY)

    private fun setWeekStart(weekStart: Int) {
        // The same week start returns at once, so the pages are not rebuilt.
        if (delegate.weekStart == weekStart) return
        delegate.weekStart = weekStart
        weekBar.onWeekStartChange(weekStart)
        monthPager.updateAdapter()
        // The flag is held while the week pager rebuilds. Page changes during the rebuild then
        // only refresh the highlight and do not move the selection to another week. Afterwards the
        // pager is turned to the selected day's week, whose page number depends on the week start.
        weekPager.hasPendingSelection = true
        weekPager.updateAdapter()
        weekPager.hasPendingSelection = false
        weekPager.scrollToDate(delegate.selectedDate, false)
    }

    fun showNextMonth() {
        // There is no bound check here. ViewPager clamps the item to its first and last page.
        monthPager.setCurrentItem(monthPager.currentItem + 1, true)
    }

    fun showPreviousMonth() {
        monthPager.setCurrentItem(monthPager.currentItem - 1, true)
    }

    fun selectDate(year: Int, month: Int, day: Int) {
        select(year, month, day)
    }

    /**
     * Returns whether the day was taken. It rejects months outside 1..12 and days outside the
     * month's length; for example, 2023-2-29 fails because CalendarUtil counts 28 days. It also
     * rejects days outside the range. Only an accepted day is stored and redrawn, and the month
     * pager stays on its page.
     */
    private fun select(year: Int, month: Int, day: Int): Boolean {
        if (month !in 1..12 || day < 1 || day > CalendarUtil.getMonthDaysCount(year, month)) return false
        val date = Calendar(year, month, day)
        date.isCurrentMonth = true
        date.isCurrentDay = date == delegate.currentDate
        if (!delegate.isInRange(date)) return false
        delegate.selectedDate = date
        monthPager.updateSelectedCalendar()
        weekPager.scrollToDate(date, false)
        return true
    }

    private fun moveTo(year: Int, month: Int, day: Int) {
        if (select(year, month, day)) {
            // Only a day that select accepted turns the month pager to its page, which
            // monthPosition derives from year and month.
            monthPager.setCurrentItem(delegate.monthPosition(year, month), false)
            monthPager.updateSelectedCalendar()
        }
    }

    companion object {
        /**
         * Lets Java callers reach the private jump through a static call.
         */
        @JvmStatic
        fun scrollToDate(view: CalendarView, year: Int, month: Int, day: Int) = view.moveTo(year, month, day)
    }
}
