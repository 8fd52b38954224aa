package calendarview

/**
 * Implemented by the reminder dialog; the calendar view never calls it, as nothing registers one.
 */
interface OnCalendarInterceptListener {
    fun onCalendarInterceptNone()
}
