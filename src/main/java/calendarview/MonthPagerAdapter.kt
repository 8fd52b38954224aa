package calendarview

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import calendar.view.DefaultMonthView
import com.galrovel.easynotepad.utils.calendarView.MonthViewPager

/**
 * One page per month of the range, counted from minYear/minMonth. Pages are rebuilt on every
 * notifyDataSetChanged, so a new week start or range shows at once. kind is the switch value the
 * callers pass (0 here); there is one kind.
 */
class MonthPagerAdapter(private val pager: MonthViewPager, private val kind: Int) : PagerAdapter() {

    override fun getCount(): Int = pager.startPosition

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val delegate = pager.calendarDelegate!!
        val view = DefaultMonthView(container.context)
        view.monthViewPager = pager
        view.mYear = delegate.minYear + (delegate.minMonth - 1 + position) / 12
        view.mMonth = (delegate.minMonth - 1 + position) % 12 + 1
        view.tag = position
        view.setup(delegate)
        view.initMonthData()
        view.setSelectedCalendar(delegate.selectedDate)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
