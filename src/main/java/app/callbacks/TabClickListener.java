/*
 * Switches the home screen's pager to a fixed page on a tab click and logs an analytics event. The
 * type is the page index: 0, 1 and 2 go to those pages, and any other value goes to page 3, each
 * with its own event name. binding.textToolbarTitle is cast to ViewPager2, so that field must hold
 * the pager.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.DrawerCalendarBinding;
import kotlin.jvm.internal.Lambda;
import functions.CallBackListener;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener extends Lambda<Object> implements CallBackListener {
    public final DrawerCalendarBinding binding;
    public final int type;

    public TabClickListener(DrawerCalendarBinding drawerCalendarBinding, int i) {
        super(1);
        this.type = i;
        this.binding = drawerCalendarBinding;
    }

    public final void onTabClick(View view) {
        switch (this.type) {
            case 0:
                // Passing false to setCurrentItem switches pages without smooth scrolling; the
                // event is logged after the switch.
                AppUtils.checkParameterNotNull(view, "it");
                ((ViewPager2) this.binding.textToolbarTitle).setCurrentItem(0, false);
                AppUtils.logEvent("click_Tab_Notes_HomeActivity", "click", "HomeActivity");
                return;
            case 1:
                AppUtils.checkParameterNotNull(view, "it");
                ((ViewPager2) this.binding.textToolbarTitle).setCurrentItem(1, false);
                AppUtils.logEvent("click_Tab_Calendar_HomeActivity", "click", "HomeActivity");
                return;
            case 2:
                AppUtils.checkParameterNotNull(view, "it");
                ((ViewPager2) this.binding.textToolbarTitle).setCurrentItem(2, false);
                AppUtils.logEvent("click_Tab_Reminder_HomeActivity", "click", "HomeActivity");
                return;
            // Any type above 2, not only 3, lands here and selects page 3.
            default:
                AppUtils.checkParameterNotNull(view, "it");
                ((ViewPager2) this.binding.textToolbarTitle).setCurrentItem(3, false);
                AppUtils.logEvent("click_Tab_Bookmark_HomeActivity", "click", "HomeActivity");
                return;
        }
    }

    @Override // app.functions.CallBackListener
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onTabClick((View) value);
                return unit;
            case 1:
                onTabClick((View) value);
                return unit;
            case 2:
                onTabClick((View) value);
                return unit;
            default:
                onTabClick((View) value);
                return unit;
        }
    }
}
