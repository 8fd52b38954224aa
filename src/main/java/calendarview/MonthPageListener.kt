package calendarview

import androidx.viewpager.widget.ViewPager
import com.galrovel.easynotepad.utils.calendarView.MonthViewPager

/**
 * Follows the month pager: fits its height to the month shown and tells the month listener, and
 * the year listener when the year changed. Page changes made while the pager rebuilds
 * (hasPendingSelection) or flagged by pendingRefresh are not reported. kind is the switch value
 * the callers pass (1 here); there is one kind.
 */
class MonthPageListener(private val pager: MonthViewPager, private val kind: Int) : ViewPager.SimpleOnPageChangeListener() {

    private var lastYear = -1

    override fun onPageSelected(position: Int) {
        val delegate = pager.calendarDelegate ?: return
        val year = delegate.minYear + (delegate.minMonth - 1 + position) / 12
        val month = (delegate.minMonth - 1 + position) % 12 + 1
        pager.updateMonthHeights(year, month)
        val silent = pager.hasPendingSelection || pager.pendingRefresh
        pager.pendingRefresh = false
        if (silent) {
            return
        }
        delegate.monthChangeListener?.onMonthChange(year, month)
        if (year != lastYear) {
            delegate.yearChangeListener?.onMonthChange(year, month)
        }
        lastYear = year
    }
}
