/*
 * Pages through calendar months and keeps its own height matched to the month on screen. setup
 * must run first: it stores the YearRange delegate, sizes the pager, computes startPosition and
 * attaches MonthPagerAdapter and MonthPageListener. The touch, sizing and selection methods then
 * dereference that delegate with !!. updateMonthHeights caches heights for the current, previous
 * and next month, and in non-zero modes also refreshes the parent CalendarLayout.
 * updateSelectedCalendar pushes the delegate's selected date to every page already created.
 */
package com.galrovel.easynotepad.utils.calendarView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import calendar.view.MonthViewBase as BaseMonthView
import calendar.view.Calendar
import calendar.view.CalendarUtil
import calendarview.MonthPageListener
import calendarview.MonthPagerAdapter
import calendarview.WeekBar
import calendar.view.YearRange
import kotlin.math.abs

/**
 * A null context throws here through the !! before ViewPager is constructed.
 */
class MonthViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    /**
     * Filled by updateMonthHeights for the month shown and its two neighbours; in mode 0 only
     * currentMonthHeight is updated.
     */
    var currentMonthHeight: Int = 0
    var lastMonthHeight: Int = 0
    var nextMonthHeight: Int = 0
    var calendarDelegate: YearRange? = null

    var hasPendingSelection: Boolean = false
    var pendingRefresh: Boolean = false

    var startPosition: Int = 0
    var mParentLayout: CalendarLayout? = null
    var mWeekPager: WeekViewPager? = null
    var mWeekBar: WeekBar? = null

    val currentMonthCalendars: MutableList<Calendar>
        get() {
            // Finds the page tagged with currentItem; throws NullPointerException if no such page
            // is attached or its items are null.
            val view = findViewWithTag<BaseMonthView>(this.currentItem)
            return view?.items!!
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the delegate reports isScrollable false, both touch methods return false without
        // calling super, so swipes never turn pages, while setCurrentItem still does.
        return calendarDelegate!!.isScrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return calendarDelegate!!.isScrollable && super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        this.setCurrentItem(item, true)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // Jumps of more than one page skip the animation: from 10 to 13 the difference is 3, so
        // the switch is instant, while 10 to 11 animates when smoothScroll is true.
        if (abs((this.currentItem - item).toDouble()) > 1) {
            super.setCurrentItem(item, false)
        } else {
            super.setCurrentItem(item, smoothScroll)
        }
    }

    fun setup(delegate: YearRange?) {
        this.calendarDelegate = delegate
        // Requires the delegate and its currentDate to be non-null; the pager takes the current
        // month's height before any adapter is attached.
        val year = delegate!!.currentDate!!.year
        val month = calendarDelegate!!.currentDate!!.month
        updateMonthHeights(year, month)
        val params = this.layoutParams
        params.height = currentMonthHeight
        this.layoutParams = params

        // startPosition equals the number of months from minYear/minMonth through maxYear/maxMonth
        // inclusive: for 2020-03 to 2021-05, (1*12 - 3 + 1) + 5 = 15.
        startPosition = ((calendarDelegate!!.maxYear - calendarDelegate!!.minYear) * 12 - calendarDelegate!!.minMonth + 1) + calendarDelegate!!.maxMonth
        this.adapter = MonthPagerAdapter(this, 0)
        this.addOnPageChangeListener(MonthPageListener(this, 1))
    }

    fun updateAdapter() {
        // Call after the delegate's year or month range changes; recomputes startPosition with the
        // same formula as setup, then asks the adapter to rebuild its pages.
        val currentPosition = ((calendarDelegate!!.maxYear - calendarDelegate!!.minYear) * 12 - calendarDelegate!!.minMonth + 1) + calendarDelegate!!.maxMonth
        startPosition = currentPosition
        @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    fun updateMonthHeights(year: Int, month: Int) {
        // Mode 0 always uses six rows, so itemHeight 50 gives 300 for any month; lastMonthHeight
        // and nextMonthHeight keep their old values.
        if (calendarDelegate!!.mode == 0) {
            currentMonthHeight = calendarDelegate!!.itemHeight * 6
            val params: ViewGroup.LayoutParams = layoutParams
            params.height = currentMonthHeight
        } else {
            if (mParentLayout != null) {
                // While the pager is not visible its height is set directly from the month; the
                // parent layout is refreshed either way.
                if (visibility != View.VISIBLE) {
                    val params: ViewGroup.LayoutParams = layoutParams
                    params.height = CalendarUtil.calculateMonthHeight(
                        year,
                        month,
                        calendarDelegate!!.itemHeight,
                        calendarDelegate!!.weekStart,
                        calendarDelegate!!.mode
                    )
                    this.layoutParams = params
                }
                mParentLayout!!.refresh()
            }

            currentMonthHeight = CalendarUtil.calculateMonthHeight(
                year,
                month,
                calendarDelegate!!.itemHeight,
                calendarDelegate!!.weekStart,
                calendarDelegate!!.mode
            )
            // Neighbours wrap across years: month 1 takes December of year - 1 as the previous
            // month, and month 12 takes January of year + 1 as the next.
            if (month == 1) {
                lastMonthHeight = CalendarUtil.calculateMonthHeight(
                    year - 1,
                    12,
                    calendarDelegate!!.itemHeight,
                    calendarDelegate!!.weekStart,
                    calendarDelegate!!.mode
                )
                nextMonthHeight = CalendarUtil.calculateMonthHeight(
                    year,
                    2,
                    calendarDelegate!!.itemHeight,
                    calendarDelegate!!.weekStart,
                    calendarDelegate!!.mode
                )
            } else {
                lastMonthHeight = CalendarUtil.calculateMonthHeight(
                    year,
                    month - 1,
                    calendarDelegate!!.itemHeight,
                    calendarDelegate!!.weekStart,
                    calendarDelegate!!.mode
                )
                nextMonthHeight =
                    if (month == 12)
                        CalendarUtil.calculateMonthHeight(
                            year + 1,
                            1,
                            calendarDelegate!!.itemHeight,
                            calendarDelegate!!.weekStart,
                            calendarDelegate!!.mode
                        )
                    else
                        CalendarUtil.calculateMonthHeight(
                            year,
                            month + 1,
                            calendarDelegate!!.itemHeight,
                            calendarDelegate!!.weekStart,
                            calendarDelegate!!.mode
                        )
            }
        }
    }

    fun updateSelectedCalendar() {
        val childCount = childCount
        // Every child must be a BaseMonthView or the cast throws; each gets the delegate's
        // selectedDate and is redrawn, so neighbouring pages already built stay in step.
        for (i in 0 until childCount) {
            val view =
                getChildAt(i) as BaseMonthView
            view.setSelectedCalendar(calendarDelegate!!.selectedDate)
            view.invalidate()
        }
    }
}
