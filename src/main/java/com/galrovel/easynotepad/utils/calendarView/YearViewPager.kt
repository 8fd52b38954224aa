/*
 * Shows one centred year number per page, from the range's minYear to its maxYear, over the
 * YearRange passed to setup. Turning the page reports the new year to yearChangeListener. The
 * month sent with it is the selected day's month. Nothing is reported while hasPendingSelection is
 * set.
 */
package com.galrovel.easynotepad.utils.calendarView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import calendar.view.YearRange

/**
 * One page per year of the range, from yearRange.minYear. Turning to another year tells the year
 * listener, except while the pager rebuilds (hasPendingSelection).
 */
class YearViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * lateinit: reading it before setup throws.
     */
    lateinit var yearRange: YearRange
    var hasPendingSelection = false

    fun setup(range: YearRange) {
        yearRange = range
        adapter = YearAdapter()
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (!hasPendingSelection) {
                    // Page 0 is minYear: with minYear 2020, page 3 reports 2023, together with the
                    // month of the selected day rather than of any month shown.
                    yearRange.yearChangeListener?.onMonthChange(yearRange.minYear + position, yearRange.selectedDate.month)
                }
            }
        })
    }

    fun updateAdapter() {
        adapter?.notifyDataSetChanged()
    }

    private inner class YearAdapter : PagerAdapter() {
        /**
         * Both ends count: 2020 to 2030 is 11 pages.
         */
        override fun getCount(): Int = yearRange.maxYear - yearRange.minYear + 1

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page, so a changed range is
         * redrawn.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = TextView(container.context)
            page.gravity = Gravity.CENTER
            page.text = (yearRange.minYear + position).toString()
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
