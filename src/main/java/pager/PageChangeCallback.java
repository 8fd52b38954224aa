package pager;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DrawerCalendarBinding;
import binding.ContentBinding;

import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.HomeActivity;
import com.galrovel.easynotepad.views.fragments.HomeFragment;

/**
 * Follows the page of Home's tab pager (kind 2): records it as currentTab, highlights its bottom-bar
 * tab, sets the toolbar title, shows the list/grid icon when the tab has notes (the counts Home
 * received) and the current-date button on the Calendar tab only. Kind 3 is registered on
 * HomeFragment's two-page pager (notes, bookmarks); the first commit gives it nothing to do there.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final HomeActivity activity;
    public final HomeFragment fragment;

    public PageChangeCallback(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = null;
    }

    public PageChangeCallback(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 3) {
            return;
        }
        HomeActivity activity = this.activity;
        activity.currentTab = position;
        DrawerCalendarBinding toolbar = (DrawerCalendarBinding) activity.getBinding().layoutLeadingIcons;
        ContentBinding bottomBar = (ContentBinding) activity.getBinding().layoutCurrentDate;
        activity.resetBottomBarColors();
        int title;
        int count;
        switch (position) {
            case 0:
                activity.setBottomBarSelected((AppCompatImageView) bottomBar.shareAppOrNotesIcon, bottomBar.notesText);
                title = R.string.in_app_name;
                count = activity.typeZeroCount;
                break;
            case 1:
                activity.setBottomBarSelected((AppCompatImageView) bottomBar.settingsOrCalendarIcon, bottomBar.calendarText);
                title = R.string.tab_calendar;
                count = 0;
                break;
            case 2:
                activity.setBottomBarSelected((AppCompatImageView) bottomBar.trashOrReminderIcon, bottomBar.versionOrReminderText);
                title = R.string.tab_reminder;
                count = activity.typeTwoCount;
                break;
            default:
                activity.setBottomBarSelected((AppCompatImageView) bottomBar.rateUsOrBookmarkIcon, bottomBar.bookmarkText);
                title = R.string.bookmark;
                count = activity.typeThreeCount;
                break;
        }
        ((TextView) toolbar.textToolbarTitle).setText(activity.getString(title));
        toolbar.imageListGrid.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ((View) toolbar.layoutCurrentDate).setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
