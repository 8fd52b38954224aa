package com.galrovel.easynotepad.utils.calendarView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import calendar.view.Calendar;
import calendar.view.MonthViewBase;
import calendar.view.OnCalendarSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    @Test
    public void showsMonthPagesAndReportsPickedDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView view = new CalendarView(activity, null);
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        view.setWeekStartMonday();
        CalendarView.scrollToDate(view, 2030, 3, 15);
        shadowOf(Looper.getMainLooper()).idle();
        view.setOnMonthChangeListener((year, month) -> events.add("month " + year + "-" + month));
        view.setOnCalendarSelectListener(new OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar day) {
                events.add("day " + day);
            }
        });

        MonthViewBase page = view.getMonthPager().findViewWithTag(view.getMonthPager().getCurrentItem());
        // March 2030 starts on a Friday: with Monday first, four days of February come before it.
        assertEquals(2030, page.getMYear());
        assertEquals(3, page.getMMonth());
        assertEquals(new Calendar(2030, 3, 1), page.items.get(4));
        assertEquals(new Calendar(2030, 3, 15), view.getSelectedCalendar());

        view.showNextMonth();
        shadowOf(Looper.getMainLooper()).idle();
        view.showPreviousMonth();
        view.showPreviousMonth();
        shadowOf(Looper.getMainLooper()).idle();

        // Tap March 20 (a Wednesday): row 3, column 2.
        page = view.getMonthPager().findViewWithTag(view.getMonthPager().getCurrentItem());
        assertNotNull(page);
        float x = page.itemWidth * 2.5f;
        float y = page.itemHeight * 3.5f;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(List.of("month 2030-4", "month 2030-3", "month 2030-2", "day 2030-2-20"), events);
        assertEquals(new Calendar(2030, 2, 20), view.getSelectedCalendar());
    }
}
