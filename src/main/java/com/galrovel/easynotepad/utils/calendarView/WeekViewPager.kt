/*
 * Pages through the range one week per page. Each WeekView holds seven days counted in epoch days
 * from firstDay, the start of the week holding the range's first day. The YearRange given in setup
 * is shared with the other pagers. Its selectedDate decides which cell each page highlights, and
 * picks made here go out through its selectListener and calendarListener. The two flags tell
 * onPageSelected whether a page change came from code; only an unflagged change moves the
 * selection to the same weekday in the new week.
 */
package com.galrovel.easynotepad.utils.calendarView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import calendar.view.Calendar
import calendar.view.CalendarBase
import calendar.view.CalendarUtil
import calendar.view.YearRange

/**
 * One page per week of the range, from the week holding the range's first day. A tap on a day
 * selects it and tells the listeners. Page changes made while the pager rebuilds
 * (hasPendingSelection) or by a jump in code (allowRefresh) only refresh the selection.
 */
class WeekViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Null until setup, and the other members read it with !!, so setup must run first.
     */
    var delegate: YearRange? = null
    var calendarLayout: CalendarLayout? = null
    var hasPendingSelection = false
    /**
     * Set by scrollToDate for the one page change it causes and cleared by the next
     * onPageSelected.
     */
    var allowRefresh = false

    fun setup(delegate: YearRange) {
        this.delegate = delegate
        adapter = WeekAdapter()
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val silent = hasPendingSelection || allowRefresh
                allowRefresh = false
                updateSelectedCalendar()
                if (!silent) {
                    // Paging by hand keeps the weekday: the same column in the new week.
                    val page = findViewWithTag<WeekView>(position) ?: return
                    val old = delegate.selectedDate
                    // The old day's column within its week. With firstDay at epoch 100 and the old
                    // day at 110, (110 - 100) % 7 = 3, the fourth cell.
                    val column = ((CalendarUtil.epochDay(old) - firstDay()) % 7).toInt()
                    val day = page.items[column]
                    // If that weekday falls outside the range, which can happen on the first or
                    // last week, the old selection stays.
                    if (delegate.isInRange(day)) {
                        delegate.selectedDate = day
                        updateSelectedCalendar()
                        delegate.selectListener?.onWeekDateSelected(day, false)
                    }
                }
            }
        })
    }

    fun updateAdapter() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToDate(calendar: Calendar?, smoothScroll: Boolean) {
        calendar ?: return
        allowRefresh = true
        // The page is the number of whole weeks from firstDay: with firstDay 100 and the day at
        // 115, 15 / 7 = 2, the third page.
        val position = ((CalendarUtil.epochDay(calendar) - firstDay()) / 7).toInt()
        // Already on that page, setCurrentItem reports no page change. The flag is cleared here so
        // that it does not silence the next swipe.
        if (position == currentItem) {
            allowRefresh = false
        }
        setCurrentItem(position, smoothScroll)
        updateSelectedCalendar()
    }

    private fun updateSelectedCalendar() {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as WeekView
            // indexOf gives -1 when the selected day is not on this page, and then no cell is
            // marked.
            view.selectedIndex = view.items.indexOf(delegate!!.selectedDate)
            view.invalidate()
        }
    }

    /** Epoch day the first page starts on. */
    private fun firstDay(): Long {
        val d = delegate!!
        // Takes the epoch day of the range's first day and moves it back to the start of its week
        // under the current week start.
        return CalendarUtil.getWeekStart(CalendarUtil.epochDay(d.minYear, d.minMonth, d.minDay), d.weekStart)
    }

    private inner class WeekAdapter : PagerAdapter() {
        override fun getCount(): Int {
            val d = delegate!!
            // Whole weeks to the range's last day, plus one for the week holding it: a last day 20
            // days after firstDay gives 20 / 7 + 1 = 3 pages.
            return ((CalendarUtil.epochDay(d.maxYear, d.maxMonth, d.maxDay) - firstDay()) / 7 + 1).toInt()
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and rebuild every live page, so a new week
         * start reaches pages already built.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val d = delegate!!
            val view = WeekView(container.context)
            // onPageSelected finds the page by this position tag.
            view.tag = position
            view.setup(d)
            view.items = CalendarUtil.buildWeekItems(firstDay() + position * 7L, d.currentDate)
            view.selectedIndex = view.items.indexOf(d.selectedDate)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private inner class WeekView(context: Context) : CalendarBase(context) {

        override fun getIndex(): Calendar? {
            // Before layout, itemWidth is 0 and a tap picks no day.
            if (itemWidth == 0) return null
            // The tap x, minus the left padding, divided by the cell width gives the column. Taps
            // in the padding or past the seventh cell pick nothing.
            val column = ((touchX - delegate!!.calendarPaddingLeft) / itemWidth).toInt()
            return if (column in 0..6) items[column] else null
        }

        override fun onDayPicked(calendar: Calendar) {
            val d = delegate!!
            if (!d.isInRange(calendar)) {
                // An out-of-range tap is only reported; the selection does not change.
                d.calendarListener?.onCalendarOutOfRange()
                return
            }
            d.selectedDate = calendar
            updateSelectedCalendar()
            d.selectListener?.onWeekDateSelected(calendar, true)
            d.calendarListener?.onCalendarSelect(calendar)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Forces the height to exactly one row, whatever the parent asks.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY))
        }
    }
}
