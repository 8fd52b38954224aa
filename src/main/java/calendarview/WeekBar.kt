package calendarview

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols

/**
 * The row of weekday names above the month, starting at the week's first day (java.util.Calendar
 * code: 1 Sunday, 2 Monday, 7 Saturday).
 */
class WeekBar(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        repeat(7) {
            addView(TextView(context).apply { gravity = Gravity.CENTER }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun onWeekStartChange(weekStart: Int) {
        val names = DateFormatSymbols.getInstance().shortWeekdays
        for (i in 0 until 7) {
            (getChildAt(i) as TextView).text = names[(weekStart - 1 + i) % 7 + 1]
        }
    }
}
