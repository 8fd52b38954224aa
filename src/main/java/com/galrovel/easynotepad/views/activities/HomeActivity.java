/*
 * Sets up and runs the home screen. onCreate inflates activity_home, looks up each required child
 * view by id and throws a NullPointerException naming the first absent one. Only when all are
 * found does it build binding, load an ad, fill a four-page ViewPager2 and attach click handlers
 * to the toolbar, bottom bar and drawer. resetBottomBarColors and setBottomBarSelected together
 * move the tab highlight. onStart and onStop pair EventBus registration with the ripple animation,
 * and in between onNoteDataCount stores per-tab counts and shows or hides the list/grid toggle.
 * onBackPress returns from a sub-page to the first page or calls finishAffinity.
 */
package com.galrovel.easynotepad.views.activities;

import ga.o_2;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks3.MultiActionLambda;
import app.base.BaseActivity;
import app.base.NoteCount;
import binding.ContentBinding;
import app.binding.DrawerCalendarBinding;
import app.binding.ShimmerContainerBinding;
import app.binding.ShimmerTextBinding;
import app.callbacks.CalendarClickHandler;
import app.callbacks.FragmentTabAdapter;
import app.callbacks.HomeClickHandler;
import app.callbacks.NavigationClickHandler;
import app.callbacks.OpenAdsEnabler;
import app.callbacks.TabClickListener;
import consent.ConsentCallback;
import app.coroutines.Coroutines;
import utils.ViewUtils;
import pager.PageChangeCallback;
import app.ui.ripple.RippleCircleView;
import calendar.CalendarState;
import app.sync.NoteViewModel2;
import utils.AppUtils;
import app.viewmodel.ViewModelFactory;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.ads.GoogleMobileAdsConsentManager;
import com.galrovel.easynotepad.ads.LoadConfigs;
import com.galrovel.easynotepad.customView.RippleBackground;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;
import com.galrovel.easynotepad.views.fragments.BookMarkFragment;
import com.galrovel.easynotepad.views.fragments.CalendarFragment;
import com.galrovel.easynotepad.views.fragments.NoteFragment;
import com.galrovel.easynotepad.views.fragments.ReminderFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public final class HomeActivity extends BaseActivity {

    /**
     * Assigned in onCreate from GoogleMobileAdsConsentManager.Companion.getInstance(this) and used
     * right away there to call gatherConsent. Nothing else in this class reads it afterwards.
     */
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Pager adapter whose fragments onCreate adds in the order notes, calendar, reminder,
     * bookmark, so page indexes 0 to 3 match the bottom-bar tabs and the TabClickListener indexes.
     * It is null until onCreate sets it, so read it through getAdapter, which throws instead of
     * returning null.
     */
    public FragmentTabAdapter adapter;
    /**
     * Holds every view found in onCreate. Its slots are read by cast, and the slot names do not
     * describe the views: textToolbarTitle is the ViewPager2, imageListGrid the fragment
     * container, imageBack the DrawerLayout and imageCurrentDate the RippleBackground. Likewise
     * imageDrawer is the ad FrameLayout, imageSearch the add-note button, imageClose the drawer
     * binding and layoutCurrentDate the bottom-bar binding. Check the casts before reading or
     * reassigning a slot.
     */
    public DrawerCalendarBinding binding;
    /**
     * Lets the first onResume after onCreate leave MyApplication.isShowOpenAds unchanged, because
     * onCreate has just switched open ads off and schedules its own delayed re-enable. Every later
     * resume, for example on returning from another screen, sets isShowOpenAds to true. The flag
     * is cleared once and never set again, so exactly one resume per instance is passed over.
     */
    public boolean skipFirstResume = true;
    /**
     * Latest dataCount from a NoteCount event whose fragmentCount is 3; typeTwoCount and
     * typeZeroCount below do the same for 2 and 0. Events with fragmentCount 1 or any other value
     * are not stored. These counts are kept even when the event's tab is not the visible one, so
     * they hold the last value per tab.
     */
    public int typeThreeCount;
    public int typeTwoCount;
    public int typeZeroCount;
    /**
     * Compared with each event's fragmentCount in onNoteDataCount, so only an event for the
     * visible tab shows or hides the list/grid toggle. This class never writes it, so it stays 0
     * unless it is set from outside the class.
     */
    public int currentTab;
    /**
     * onBackPress treats 1 as the main pager view and any other value as a sub-page shown in the
     * fragment container. This class never changes it, and onBackPress does not set it back to 1
     * after leaving a sub-page.
     */
    public int currentPage = 1;
    public static final int DEFAULT_TAB_INDEX = 0;


    /**
     * Returns the adapter set in onCreate. When the field is still null,
     * AppUtils.throwUninitialized is called with the field name, and the following throw null
     * raises a NullPointerException in any case. No caller can therefore receive null, and a call
     * made before onCreate reaches its adapter step throws.
     */
    public final FragmentTabAdapter getAdapter() {
        FragmentTabAdapter adapter = this.adapter;
        if (adapter == null) {
            AppUtils.throwUninitialized("adapter");
            throw null;
        }

        return adapter;
    }

    /**
     * Same guard as getAdapter, here for the binding field, which onCreate assigns only after
     * every required view was found. onStart, onStop, onBackPress, closeDrawer and the bottom-bar
     * helpers all go through it, so they must run after onCreate has succeeded.
     */
    public final DrawerCalendarBinding getBinding() {
        DrawerCalendarBinding binding = this.binding;
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }

        return binding;
    }

    /**
     * Chooses the toolbar icon from the isGrid() flag on the object that o_2.z(this) returns:
     * ic_list when isGrid() is false, ic_grid when it is true. The flag is read on every call and
     * nothing is cached, so after the flag changes this must run again for the toolbar to match.
     * onCreate calls it once, after wiring the clicks.
     */
    public final void updateListGridIcon() {
        // The toggle lives in the toolbar binding (layoutLeadingIcons), the same view that
        // onNoteDataCount shows or hides. This method changes only its drawable, never its
        // visibility.
        AppCompatImageView imageView = (AppCompatImageView) ((DrawerCalendarBinding) this.getBinding().layoutLeadingIcons).imageListGrid;
        boolean isListViewEnabled = !o_2.z(this).isGrid();
        int iconRes;
        if (isListViewEnabled) {
            iconRes = R.drawable.ic_list;
        } else {
            iconRes = R.drawable.ic_grid;
        }

        imageView.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
    }

    /**
     * Adds the selected look to one bottom-bar tab. clearColorFilter removes the gray tint so the
     * icon shows its own drawable colors, and the label gets the blackText color and the semibold
     * font. It changes nothing on the other tabs, so a tab highlighted earlier stays highlighted
     * unless resetBottomBarColors runs first; onCreate calls resetBottomBarColors before its first
     * use.
     */
    public final void setBottomBarSelected(AppCompatImageView imageView, TextView textView) {

        int selectedColor = ContextCompat.getColor(this, R.color.blackText);
        imageView.clearColorFilter();
        textView.setTextColor(selectedColor);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.font_semibold);
        textView.setTypeface(typeface);
    }

    /**
     * Puts all four bottom-bar tabs back to the unselected look: gray labels, gray-tinted icons
     * and the regular font. It reads every view through getBinding, so it can only run once
     * onCreate has built the binding; calling it earlier throws.
     */
    public final void resetBottomBarColors() {

        // The gray color is resolved once and reused for all four labels and all four icon
        // filters, so the unselected tabs always match each other.
        int grayColor = ContextCompat.getColor(this, R.color.gray);
        ((RegularTextView) ((ContentBinding) this.getBinding().layoutCurrentDate).notesText).setTextColor(grayColor);
        ((ContentBinding) this.getBinding().layoutCurrentDate).calendarText.setTextColor(grayColor);
        ((ContentBinding) this.getBinding().layoutCurrentDate).versionOrReminderText.setTextColor(grayColor);
        ((ContentBinding) this.getBinding().layoutCurrentDate).bookmarkText.setTextColor(grayColor);
        ImageView notesIcon = (AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).shareAppOrNotesIcon;
        // SRC_IN keeps each icon's alpha shape and replaces its colors with gray, so transparent
        // parts stay transparent. setBottomBarSelected removes the filter with clearColorFilter to
        // restore the drawable's own colors.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        notesIcon.setColorFilter(grayColor, mode);
        ((AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).settingsOrCalendarIcon).setColorFilter(grayColor, mode);
        ((AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).trashOrReminderIcon).setColorFilter(grayColor, mode);
        ((AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).rateUsOrBookmarkIcon).setColorFilter(grayColor, mode);
        // The regular font undoes the semibold font that setBottomBarSelected applies; resetting
        // colors alone would leave the formerly selected tab's label bold.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.font_regular);
        ((RegularTextView) ((ContentBinding) this.getBinding().layoutCurrentDate).notesText).setTypeface(typeface);
        ((ContentBinding) this.getBinding().layoutCurrentDate).calendarText.setTypeface(typeface);
        ((ContentBinding) this.getBinding().layoutCurrentDate).versionOrReminderText.setTypeface(typeface);
        ((ContentBinding) this.getBinding().layoutCurrentDate).bookmarkText.setTypeface(typeface);
    }

    /**
     * Back is handled in two modes, chosen by currentPage. On any value other than 1, a sub-page
     * is showing in the fragment container, so the pager is sent to page 0 (the notes tab), shown
     * again and the container hidden, and the activity stays open. On 1, the app leaves the home
     * screen.
     */
    @Override
    public final void onBackPress() {
        if (this.currentPage != 1) {
            ((ViewPager2) this.getBinding().textToolbarTitle).setCurrentItem(0);
            // The one-argument setCurrentItem scrolls to page 0 with animation, while the pending
            // jump in onCreate passes false to switch without animation. The pager is made visible
            // only after the page change has been requested.
            ViewPager2 viewPager = (ViewPager2) this.getBinding().textToolbarTitle;
            AppUtils.checkNotNullExpressionValue(viewPager, "viewPager");
            ViewUtils.show(viewPager);
            // The binding's imageListGrid slot holds the fragment_container FrameLayout. Hiding it
            // after showing the pager leaves only the pager on screen.
            FrameLayout fragmentContainer = (FrameLayout) this.getBinding().imageListGrid;
            AppUtils.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
            ViewUtils.hide(fragmentContainer);
        } else {
            // finishAffinity finishes this activity and every activity below it in the current
            // task with the same affinity, so Back on the main page leaves the app's stack instead
            // of revealing an earlier screen. The statements after it still run, because finishing
            // only schedules destruction: open ads are turned off and MyApplication.secondaryState
            // is set to null.
            finishAffinity();
            new MyApplication().disableOpenAds();
            boolean isShowOpenAds = MyApplication.isShowOpenAds;
            MyApplication.secondaryState.setValue(null);
        }
    }

    /**
     * Builds the screen in a fixed order: inflate, find every required view, build binding,
     * setContentView, then ad loading, view model, bottom-bar highlight, pager, pending tab jump
     * and click wiring, and finally consent gathering. All lookups must succeed first. Any absent
     * view throws before setContentView, so no later step ever runs against a half-built binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Open ads are switched off at the very start of creation. The delayed ENABLE_OPEN_ADS
        // action near the end of this method, and every onResume after the first, turn them back
        // on.
        new MyApplication().disableOpenAds();
        Log.e("MyApplicationOpenADS", "Home onCreate");
        // Inflated with a null parent and attachToRoot false, so the tree stays detached until
        // setContentView installs the root built from it.
        View root = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // missingId tracks the id being looked up in the root layout. It is set to each root-level
        // id just before that lookup, so when a lookup yields null, the value left here is exactly
        // the id that failed, and the final throw names it with getResourceName.
        int missingId = R.id.drawerContent;
        View drawerContentView = c_2.e(root, R.id.drawerContent);
        // The labeled block missingInRoot collects every root-level failure. A null lookup either
        // skips its if-body or reaches a break missingInRoot, and control lands after the block,
        // where the exception is thrown with missingId. Example: if drawerContent itself is
        // absent, nothing inside runs, missingId is still R.id.drawerContent and the message names
        // drawerContent.
        missingInRoot:
        {
            if (drawerContentView != null) {
                // Children of the drawer content view record their id in drawerMissingId instead
                // of missingId. A failure among them throws after the drawer lookups, using
                // drawerContentView's resources to name the id. Example: if llDwRateUs is absent,
                // drawerMissingId holds R.id.llDwRateUs and the exception names it.
                int drawerMissingId = R.id.llDwAllNotes;
                LinearLayout llDwAllNotes = (LinearLayout) c_2.e(drawerContentView, R.id.llDwAllNotes);
                if (llDwAllNotes != null) {
                    drawerMissingId = R.id.llDwArchive;
                    LinearLayout llDwArchive = (LinearLayout) c_2.e(drawerContentView, R.id.llDwArchive);
                    if (llDwArchive != null) {
                        drawerMissingId = R.id.llDwCategory;
                        LinearLayout llDwCategory = (LinearLayout) c_2.e(drawerContentView, R.id.llDwCategory);
                        if (llDwCategory != null) {
                            drawerMissingId = R.id.llDwDarkMode;
                            LinearLayout llDwDarkMode = (LinearLayout) c_2.e(drawerContentView, R.id.llDwDarkMode);
                            if (llDwDarkMode != null) {
                                drawerMissingId = R.id.llDwFeedback;
                                LinearLayout llDwFeedback = (LinearLayout) c_2.e(drawerContentView, R.id.llDwFeedback);
                                if (llDwFeedback != null) {
                                    drawerMissingId = R.id.llDwPrivacyPolicy;
                                    LinearLayout llDwPrivacyPolicy = (LinearLayout) c_2.e(drawerContentView, R.id.llDwPrivacyPolicy);
                                    if (llDwPrivacyPolicy != null) {
                                        drawerMissingId = R.id.llDwRateUs;
                                        LinearLayout llDwRateUs = (LinearLayout) c_2.e(drawerContentView, R.id.llDwRateUs);
                                        if (llDwRateUs != null) {
                                            drawerMissingId = R.id.llDwSettings;
                                            LinearLayout llDwSettings = (LinearLayout) c_2.e(drawerContentView, R.id.llDwSettings);
                                            if (llDwSettings != null) {
                                                drawerMissingId = R.id.llDwShareApp;
                                                LinearLayout llDwShareApp = (LinearLayout) c_2.e(drawerContentView, R.id.llDwShareApp);
                                                if (llDwShareApp != null) {
                                                    drawerMissingId = R.id.llDwTrash;
                                                    LinearLayout llDwTrash = (LinearLayout) c_2.e(drawerContentView, R.id.llDwTrash);
                                                    if (llDwTrash != null) {
                                                        // drawerContentView is both the root of the drawer
                                                        // binding and one of its slots. The cast to
                                                        // LinearLayout requires the drawerContent view to be
                                                        // a LinearLayout, otherwise a ClassCastException is
                                                        // thrown here.
                                                        LinearLayout drawerRoot = (LinearLayout) drawerContentView;
                                                        drawerMissingId = R.id.switchDarkMode;
                                                        MaterialSwitch switchDarkMode = (MaterialSwitch) c_2.e(drawerContentView, R.id.switchDarkMode);
                                                        if (switchDarkMode != null) {
                                                            drawerMissingId = R.id.tvArchive;
                                                            TextView tvArchive = (TextView) c_2.e(drawerContentView, R.id.tvArchive);
                                                            if (tvArchive != null) {
                                                                drawerMissingId = R.id.tvTrash;
                                                                TextView tvTrash = (TextView) c_2.e(drawerContentView, R.id.tvTrash);
                                                                if (tvTrash != null) {
                                                                    drawerMissingId = R.id.tv_version;
                                                                    TextView tvVersion = (TextView) c_2.e(drawerContentView, R.id.tv_version);
                                                                    if (tvVersion != null) {
                                                                        // ContentBinding is used for both the drawer and the
                                                                        // bottom bar, and its slots mean different things in
                                                                        // each. In the drawer, versionOrReminderText is the
                                                                        // tv_version label and trashOrReminderIcon is the
                                                                        // llDwTrash row; in the bottom bar, they are the
                                                                        // reminder label and the reminder icon. The casts
                                                                        // further down follow the meaning for each instance.
                                                                        ContentBinding drawerContent = new ContentBinding(drawerRoot, llDwAllNotes, llDwArchive, llDwCategory, llDwDarkMode, llDwFeedback, llDwPrivacyPolicy, llDwRateUs, llDwSettings, llDwShareApp, llDwTrash, drawerRoot, switchDarkMode, tvArchive, tvTrash, tvVersion);
                                                                        // The inflated root is cast to DrawerLayout. It
                                                                        // serves both as the binding's root view and as the
                                                                        // drawer later read from imageBack by
                                                                        // isAppUpdateNeed and closeDrawer.
                                                                        DrawerLayout drawerLayout = (DrawerLayout) root;
                                                                        missingId = R.id.fabButton;
                                                                        RippleBackground fabButton = (RippleBackground) c_2.e(root, R.id.fabButton);
                                                                        if (fabButton != null) {
                                                                            missingId = R.id.fl_main_banner;
                                                                            FrameLayout flMainBanner = (FrameLayout) c_2.e(root, R.id.fl_main_banner);
                                                                            if (flMainBanner != null) {
                                                                                missingId = R.id.fragment_container;
                                                                                FrameLayout fragmentContainer = (FrameLayout) c_2.e(root, R.id.fragment_container);
                                                                                if (fragmentContainer != null) {
                                                                                    missingId = R.id.icAddNote;
                                                                                    FloatingActionButton icAddNote = (FloatingActionButton) c_2.e(root, R.id.icAddNote);
                                                                                    if (icAddNote != null) {
                                                                                        missingId = R.id.layout_bottomBar;
                                                                                        // The bottom bar is first looked up as a whole. If
                                                                                        // it is absent, control leaves through break
                                                                                        // missingInRoot with missingId set to
                                                                                        // R.id.layout_bottomBar.
                                                                                        View bottomBarView = c_2.e(root, R.id.layout_bottomBar);
                                                                                        if (bottomBarView != null) {
                                                                                            // Inside the bottom bar, the first nine lookups
                                                                                            // (icons, labels and layout_bookmark) record their
                                                                                            // id in bottomBarMissingId. A failure among them
                                                                                            // falls out of the nested ifs to the line that
                                                                                            // copies bottomBarMissingId into missingId, and the
                                                                                            // exception is thrown with bottomBarView's
                                                                                            // resources.
                                                                                            int bottomBarMissingId = R.id.bottomBar_imageView_bookmark;
                                                                                            AppCompatImageView bookmarkImage = (AppCompatImageView) c_2.e(bottomBarView, R.id.bottomBar_imageView_bookmark);
                                                                                            // missingInBottomBar lets the later bottom-bar
                                                                                            // lookups skip that copy. They set missingId
                                                                                            // directly, and break missingInBottomBar jumps
                                                                                            // straight to the throw, so their own id is the one
                                                                                            // reported.
                                                                                            missingInBottomBar:
                                                                                            {
                                                                                                if (bookmarkImage != null) {
                                                                                                    bottomBarMissingId = R.id.bottomBar_imageView_calendar;
                                                                                                    AppCompatImageView calendarImage = (AppCompatImageView) c_2.e(bottomBarView, R.id.bottomBar_imageView_calendar);
                                                                                                    if (calendarImage != null) {
                                                                                                        bottomBarMissingId = R.id.bottomBar_imageView_notes;
                                                                                                        AppCompatImageView notesImage = (AppCompatImageView) c_2.e(bottomBarView, R.id.bottomBar_imageView_notes);
                                                                                                        if (notesImage != null) {
                                                                                                            bottomBarMissingId = R.id.bottomBar_imageView_reminder;
                                                                                                            AppCompatImageView reminderImage = (AppCompatImageView) c_2.e(bottomBarView, R.id.bottomBar_imageView_reminder);
                                                                                                            if (reminderImage != null) {
                                                                                                                bottomBarMissingId = R.id.bottomBar_textView_bookmark;
                                                                                                                TextView bookmarkText = (TextView) c_2.e(bottomBarView, R.id.bottomBar_textView_bookmark);
                                                                                                                if (bookmarkText != null) {
                                                                                                                    bottomBarMissingId = R.id.bottomBar_textView_calendar;
                                                                                                                    TextView calendarText = (TextView) c_2.e(bottomBarView, R.id.bottomBar_textView_calendar);
                                                                                                                    if (calendarText != null) {
                                                                                                                        bottomBarMissingId = R.id.bottomBar_textView_notes;
                                                                                                                        RegularTextView notesText = (RegularTextView) c_2.e(bottomBarView, R.id.bottomBar_textView_notes);
                                                                                                                        if (notesText != null) {
                                                                                                                            bottomBarMissingId = R.id.bottomBar_textView_reminder;
                                                                                                                            TextView reminderText = (TextView) c_2.e(bottomBarView, R.id.bottomBar_textView_reminder);
                                                                                                                            if (reminderText != null) {
                                                                                                                                bottomBarMissingId = R.id.layout_bookmark;
                                                                                                                                LinearLayout layoutBookmark = (LinearLayout) c_2.e(bottomBarView, R.id.layout_bookmark);
                                                                                                                                if (layoutBookmark != null) {
                                                                                                                                    // No id is recorded before this lookup. If it fails,
                                                                                                                                    // missingId still holds R.id.layout_bottomBar from
                                                                                                                                    // the outer step, and break missingInBottomBar
                                                                                                                                    // reports that id, which is the same id looked up
                                                                                                                                    // here.
                                                                                                                                    LinearLayout layoutBottomBar = (LinearLayout) c_2.e(bottomBarView, R.id.layout_bottomBar);
                                                                                                                                    if (layoutBottomBar != null) {
                                                                                                                                        // From here on, bottom-bar lookups write missingId
                                                                                                                                        // rather than bottomBarMissingId. Example: if
                                                                                                                                        // layout_notes is absent, missingId is
                                                                                                                                        // R.id.layout_notes. The break skips the copy from
                                                                                                                                        // bottomBarMissingId, which still holds
                                                                                                                                        // R.id.layout_bookmark, and the message names
                                                                                                                                        // layout_notes.
                                                                                                                                        missingId = R.id.layout_calendar;
                                                                                                                                        LinearLayout layoutCalendar = (LinearLayout) c_2.e(bottomBarView, R.id.layout_calendar);
                                                                                                                                        if (layoutCalendar != null) {
                                                                                                                                            missingId = R.id.layout_notes;
                                                                                                                                            LinearLayout layoutNotes = (LinearLayout) c_2.e(bottomBarView, R.id.layout_notes);
                                                                                                                                            if (layoutNotes != null) {
                                                                                                                                                missingId = R.id.layout_reminder;
                                                                                                                                                LinearLayout layoutReminder = (LinearLayout) c_2.e(bottomBarView, R.id.layout_reminder);
                                                                                                                                                if (layoutReminder != null) {
                                                                                                                                                    // bottomBarView is cast to ConstraintLayout and
                                                                                                                                                    // passed both as the binding's root and as a slot,
                                                                                                                                                    // so the bottom-bar layout's root must be a
                                                                                                                                                    // ConstraintLayout or the cast throws.
                                                                                                                                                    ConstraintLayout bottomBarRoot = (ConstraintLayout) bottomBarView;
                                                                                                                                                    missingId = R.id.viewTop;
                                                                                                                                                    View viewTop = c_2.e(bottomBarView, R.id.viewTop);
                                                                                                                                                    if (viewTop != null) {
                                                                                                                                                        // On this instance, the names used later
                                                                                                                                                        // (shareAppOrNotesIcon, settingsOrCalendarIcon,
                                                                                                                                                        // trashOrReminderIcon, rateUsOrBookmarkIcon,
                                                                                                                                                        // notesText, calendarText, versionOrReminderText,
                                                                                                                                                        // bookmarkText) refer to the bottom-bar icons and
                                                                                                                                                        // labels in the order notes, calendar, reminder,
                                                                                                                                                        // bookmark.
                                                                                                                                                        ContentBinding bottomBar = new ContentBinding(bottomBarRoot, bookmarkImage, calendarImage, notesImage, reminderImage, bookmarkText, calendarText, notesText, reminderText, layoutBookmark, layoutBottomBar, layoutCalendar, layoutNotes, layoutReminder, bottomBarRoot, viewTop);
                                                                                                                                                        missingId = R.id.layout_toolbar;
                                                                                                                                                        View toolbarView = c_2.e(root, R.id.layout_toolbar);
                                                                                                                                                        if (toolbarView != null) {
                                                                                                                                                            DrawerCalendarBinding toolbar = DrawerCalendarBinding.bind(toolbarView);
                                                                                                                                                            missingId = R.id.loading_home;
                                                                                                                                                            View loadingHomeView = c_2.e(root, R.id.loading_home);
                                                                                                                                                            if (loadingHomeView != null) {
                                                                                                                                                                ShimmerContainerBinding loadingHome = ShimmerContainerBinding.bind(loadingHomeView);
                                                                                                                                                                missingId = R.id.loading_home_native;
                                                                                                                                                                View nativeView = c_2.e(root, R.id.loading_home_native);
                                                                                                                                                                if (nativeView != null) {
                                                                                                                                                                    // The native-ad placeholder's children record their
                                                                                                                                                                    // id in nativeMissingId. A failure among them throws
                                                                                                                                                                    // inside the block using nativeView's resources, so
                                                                                                                                                                    // control never reaches the root-level throw for
                                                                                                                                                                    // them.
                                                                                                                                                                    int nativeMissingId = R.id.ad_body;
                                                                                                                                                                    TextView adBody = (TextView) c_2.e(nativeView, R.id.ad_body);
                                                                                                                                                                    if (adBody != null) {
                                                                                                                                                                        nativeMissingId = R.id.ad_headline;
                                                                                                                                                                        TextView adHeadline = (TextView) c_2.e(nativeView, R.id.ad_headline);
                                                                                                                                                                        if (adHeadline != null) {
                                                                                                                                                                            nativeMissingId = R.id.ll_head;
                                                                                                                                                                            LinearLayout llHead = (LinearLayout) c_2.e(nativeView, R.id.ll_head);
                                                                                                                                                                            if (llHead != null) {
                                                                                                                                                                                nativeMissingId = R.id.shimmer_view_container;
                                                                                                                                                                                ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) c_2.e(nativeView, R.id.shimmer_view_container);
                                                                                                                                                                                if (shimmerContainer != null) {
                                                                                                                                                                                    // nativeView is cast to FrameLayout for the binding
                                                                                                                                                                                    // root, so the root of loading_home_native must be a
                                                                                                                                                                                    // FrameLayout.
                                                                                                                                                                                    ShimmerTextBinding loadingHomeNative = new ShimmerTextBinding((FrameLayout) nativeView, adBody, adHeadline, llHead, shimmerContainer);
                                                                                                                                                                                    // loutBottom and viewPager are the last root-level
                                                                                                                                                                                    // checks. If either is absent, the break after them
                                                                                                                                                                                    // sends control to the root-level throw with
                                                                                                                                                                                    // missingId naming it.
                                                                                                                                                                                    missingId = R.id.loutBottom;
                                                                                                                                                                                    LinearLayout loutBottom = (LinearLayout) c_2.e(root, R.id.loutBottom);
                                                                                                                                                                                    if (loutBottom != null) {
                                                                                                                                                                                        missingId = R.id.viewPager;
                                                                                                                                                                                        ViewPager2 viewPager = (ViewPager2) c_2.e(root, R.id.viewPager);
                                                                                                                                                                                        if (viewPager != null) {
                                                                                                                                                                                            // Reached only when every lookup succeeded.
                                                                                                                                                                                            // drawerLayout fills two slots: the root view and
                                                                                                                                                                                            // the drawer later read from imageBack. After this
                                                                                                                                                                                            // assignment getBinding no longer throws.
                                                                                                                                                                                            this.binding = new DrawerCalendarBinding(drawerLayout, drawerContent, drawerLayout, fabButton, flMainBanner, fragmentContainer, icAddNote, bottomBar, toolbar, loadingHome, loadingHomeNative, loutBottom, viewPager);
                                                                                                                                                                                            // The content view is set from the binding's root,
                                                                                                                                                                                            // the same DrawerLayout that was inflated, so the
                                                                                                                                                                                            // views held in binding are the ones on screen.
                                                                                                                                                                                            this.setContentView((DrawerLayout) this.getBinding().rootView);
                                                                                                                                                                                            // The isOpenFromLanguage extra, false when absent,
                                                                                                                                                                                            // picks the ad. Without it, the native-ad shimmer is
                                                                                                                                                                                            // shown, the banner shimmer is hidden and a small
                                                                                                                                                                                            // native ad is requested. With it, the banner
                                                                                                                                                                                            // shimmer is shown and a banner is requested
                                                                                                                                                                                            // instead. Both requests target the same ad
                                                                                                                                                                                            // FrameLayout from the imageDrawer slot, and each
                                                                                                                                                                                            // passes the shimmer view it has just made visible.
                                                                                                                                                                                            if (!this.getIntent().getBooleanExtra("isOpenFromLanguage", false)) {
                                                                                                                                                                                                ((ShimmerFrameLayout) ((ShimmerTextBinding) this.getBinding().layoutTrailingIcons).shimmerView).setVisibility(View.VISIBLE);
                                                                                                                                                                                                ((ShimmerFrameLayout) ((ShimmerContainerBinding) this.getBinding().layoutRoot).shimmerView).setVisibility(View.GONE);
                                                                                                                                                                                                LoadConfigs.Companion companion = LoadConfigs.Companion;
                                                                                                                                                                                                FrameLayout mainBanner = (FrameLayout) this.getBinding().imageDrawer;
                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(mainBanner, "flMainBanner");
                                                                                                                                                                                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ((ShimmerTextBinding) this.getBinding().layoutTrailingIcons).shimmerView;
                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
                                                                                                                                                                                                String native_ad_ID = this.getString(R.string.native_ads_home);
                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(native_ad_ID, "getString(...)");
                                                                                                                                                                                                companion.ondemand_native_small_home(this, mainBanner, shimmerViewContainer, native_ad_ID);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                ((ShimmerFrameLayout) ((ShimmerTextBinding) this.getBinding().layoutTrailingIcons).shimmerView).setVisibility(View.GONE);
                                                                                                                                                                                                ((ShimmerFrameLayout) ((ShimmerContainerBinding) this.getBinding().layoutRoot).shimmerView).setVisibility(View.VISIBLE);
                                                                                                                                                                                                LoadConfigs.Companion companion = LoadConfigs.Companion;
                                                                                                                                                                                                FrameLayout mainBanner = (FrameLayout) this.getBinding().imageDrawer;
                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(mainBanner, "flMainBanner");
                                                                                                                                                                                                ShimmerFrameLayout bannerShimmer = (ShimmerFrameLayout) ((ShimmerContainerBinding) this.getBinding().layoutRoot).shimmerView;
                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(bannerShimmer, "shimmerViewContainer");
                                                                                                                                                                                                String banner_ad_ID = this.getString(R.string.banner_ads_home);
                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(banner_ad_ID, "getString(...)");
                                                                                                                                                                                                companion.ondemandbanner(this, mainBanner, bannerShimmer, banner_ad_ID);
                                                                                                                                                                                            }
                                                                                                                                                                                            // Getting the view model through ViewModelProvider
                                                                                                                                                                                            // ties it to this activity's ViewModelStore, so an
                                                                                                                                                                                            // activity recreated after a configuration change
                                                                                                                                                                                            // gets the same NoteViewModel2 rather than a new
                                                                                                                                                                                            // one. Only the provider keeps the reference; this
                                                                                                                                                                                            // method does not store it.
                                                                                                                                                                                            ViewModelFactory factory = new ViewModelFactory(this);
                                                                                                                                                                                            NoteViewModel2 viewModel = (NoteViewModel2) new ViewModelProvider(this, factory).get(NoteViewModel2.class);
                                                                                                                                                                                            DrawerLayout drawerLay = (DrawerLayout) this.getBinding().imageBack;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(drawerLay, "drawerLay");
                                                                                                                                                                                            this.isAppUpdateNeed(drawerLay);
                                                                                                                                                                                            // The highlight starts on the notes tab, page 0,
                                                                                                                                                                                            // which is where a freshly adapted pager begins.
                                                                                                                                                                                            // Resetting first makes sure no other tab carries a
                                                                                                                                                                                            // selected look.
                                                                                                                                                                                            this.resetBottomBarColors();
                                                                                                                                                                                            AppCompatImageView notesIcon = (AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).shareAppOrNotesIcon;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(notesIcon, "bottomBarImageViewNotes");
                                                                                                                                                                                            RegularTextView notesLabel = (RegularTextView) ((ContentBinding) this.getBinding().layoutCurrentDate).notesText;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(notesLabel, "bottomBarTextViewNotes");
                                                                                                                                                                                            this.setBottomBarSelected(notesIcon, notesLabel);
                                                                                                                                                                                            ((ContentBinding) this.getBinding().imageClose).versionOrReminderText.setText(this.getString(R.string.version) + ": 7.0.0");
                                                                                                                                                                                            // Fragments are added in tab order, and that order
                                                                                                                                                                                            // alone sets each page's index: 0 notes, 1 calendar,
                                                                                                                                                                                            // 2 reminder, 3 bookmark. The bottom-bar
                                                                                                                                                                                            // TabClickListener indexes and the pending-jump
                                                                                                                                                                                            // highlight mapping below both assume this order, so
                                                                                                                                                                                            // reordering these calls means updating them as
                                                                                                                                                                                            // well.
                                                                                                                                                                                            this.adapter = new FragmentTabAdapter(this, 0);
                                                                                                                                                                                            this.getAdapter().addFragment(new NoteFragment());
                                                                                                                                                                                            this.getAdapter().addFragment(new CalendarFragment());
                                                                                                                                                                                            this.getAdapter().addFragment(new ReminderFragment());
                                                                                                                                                                                            this.getAdapter().addFragment(new BookMarkFragment());
                                                                                                                                                                                            ((MaterialSwitch) ((ContentBinding) this.getBinding().imageClose).switchDarkMode).setChecked(o_2.z(this).prefs.getBoolean("pref_is_dark_mode", false));
                                                                                                                                                                                            MaterialSwitch darkModeSwitch = (MaterialSwitch) ((ContentBinding) this.getBinding().imageClose).switchDarkMode;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(darkModeSwitch, "switchDarkMode");
                                                                                                                                                                                            ViewUtils.setSwitchTheme(darkModeSwitch, this);
                                                                                                                                                                                            MaterialSwitch checkedSwitch = (MaterialSwitch) ((ContentBinding) this.getBinding().imageClose).switchDarkMode;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(checkedSwitch, "switchDarkMode");
                                                                                                                                                                                            // HomeClickHandler with 10 handles switch changes.
                                                                                                                                                                                            // The values 0 to 9 go to the toolbar and drawer
                                                                                                                                                                                            // clicks further down, so each value occurs once in
                                                                                                                                                                                            // this method.
                                                                                                                                                                                            ViewUtils.setOnCheckedChange(checkedSwitch, new HomeClickHandler(this, 10));
                                                                                                                                                                                            ((ViewPager2) this.getBinding().textToolbarTitle).setAdapter(this.getAdapter());
                                                                                                                                                                                            ((ViewPager2) this.getBinding().textToolbarTitle).setUserInputEnabled(false);
                                                                                                                                                                                            ViewPager2 pager = (ViewPager2) this.getBinding().textToolbarTitle;
                                                                                                                                                                                            // Registered before the pending jump, so the
                                                                                                                                                                                            // setCurrentItem below is already delivered to this
                                                                                                                                                                                            // callback, which receives this activity.
                                                                                                                                                                                            PageChangeCallback pageChangeCallback = new PageChangeCallback(2, this);
                                                                                                                                                                                            pager.registerOnPageChangeCallback(pageChangeCallback);
                                                                                                                                                                                            // CalendarState.pendingJump is a static request to
                                                                                                                                                                                            // open a given page when this screen is created. It
                                                                                                                                                                                            // is cleared before the jump so that it applies to
                                                                                                                                                                                            // one creation only; a later recreation starts on
                                                                                                                                                                                            // page 0 again unless the flag is set anew.
                                                                                                                                                                                            if (CalendarState.pendingJump) {
                                                                                                                                                                                                CalendarState.pendingJump = false;
                                                                                                                                                                                                ((ViewPager2) this.getBinding().textToolbarTitle).setCurrentItem(CalendarState.pendingPosition, false);
                                                                                                                                                                                                // The page is read back rather than taken from
                                                                                                                                                                                                // pendingPosition, because ViewPager2 clamps the
                                                                                                                                                                                                // requested item to the adapter's range. Example:
                                                                                                                                                                                                // pendingPosition 7 with four pages lands on 3 and
                                                                                                                                                                                                // highlights bookmark, and a negative value lands on
                                                                                                                                                                                                // 0 and highlights notes. The false argument
                                                                                                                                                                                                // switches without scrolling animation.
                                                                                                                                                                                                int currentItem = ((ViewPager2) this.getBinding().textToolbarTitle).getCurrentItem();
                                                                                                                                                                                                // Page-to-tab mapping: 0 notes, 1 calendar
                                                                                                                                                                                                // (settingsOrCalendarIcon, calendarText), 2 reminder
                                                                                                                                                                                                // (trashOrReminderIcon, versionOrReminderText), 3
                                                                                                                                                                                                // bookmark (rateUsOrBookmarkIcon, bookmarkText).
                                                                                                                                                                                                // With four pages, the clamped item cannot take any
                                                                                                                                                                                                // other value.
                                                                                                                                                                                                if (currentItem != 0) {
                                                                                                                                                                                                    if (currentItem != 1) {
                                                                                                                                                                                                        if (currentItem != 2) {
                                                                                                                                                                                                            if (currentItem == 3) {
                                                                                                                                                                                                                AppCompatImageView bookmarkIcon = (AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).rateUsOrBookmarkIcon;
                                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(bookmarkIcon, "bottomBarImageViewBookmark");
                                                                                                                                                                                                                TextView bookmarkLabel = ((ContentBinding) this.getBinding().layoutCurrentDate).bookmarkText;
                                                                                                                                                                                                                AppUtils.checkNotNullExpressionValue(bookmarkLabel, "bottomBarTextViewBookmark");
                                                                                                                                                                                                                this.setBottomBarSelected(bookmarkIcon, bookmarkLabel);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            AppCompatImageView reminderIcon = (AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).trashOrReminderIcon;
                                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(reminderIcon, "bottomBarImageViewReminder");
                                                                                                                                                                                                            TextView reminderLabel = ((ContentBinding) this.getBinding().layoutCurrentDate).versionOrReminderText;
                                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(reminderLabel, "bottomBarTextViewReminder");
                                                                                                                                                                                                            this.setBottomBarSelected(reminderIcon, reminderLabel);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        AppCompatImageView calendarIcon = (AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).settingsOrCalendarIcon;
                                                                                                                                                                                                        AppUtils.checkNotNullExpressionValue(calendarIcon, "bottomBarImageViewCalendar");
                                                                                                                                                                                                        TextView calendarLabel = ((ContentBinding) this.getBinding().layoutCurrentDate).calendarText;
                                                                                                                                                                                                        AppUtils.checkNotNullExpressionValue(calendarLabel, "bottomBarTextViewCalendar");
                                                                                                                                                                                                        this.setBottomBarSelected(calendarIcon, calendarLabel);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    AppCompatImageView currentNotesIcon = (AppCompatImageView) ((ContentBinding) this.getBinding().layoutCurrentDate).shareAppOrNotesIcon;
                                                                                                                                                                                                    AppUtils.checkNotNullExpressionValue(currentNotesIcon, "bottomBarImageViewNotes");
                                                                                                                                                                                                    RegularTextView currentNotesLabel = (RegularTextView) ((ContentBinding) this.getBinding().layoutCurrentDate).notesText;
                                                                                                                                                                                                    AppUtils.checkNotNullExpressionValue(currentNotesLabel, "bottomBarTextViewNotes");
                                                                                                                                                                                                    this.setBottomBarSelected(currentNotesIcon, currentNotesLabel);
                                                                                                                                                                                                }
                                                                                                                                                                                            }

                                                                                                                                                                                            // Click wiring starts here. homeBinding is the whole
                                                                                                                                                                                            // screen's binding and toolbarBinding is the
                                                                                                                                                                                            // toolbar's, and both have an imageSearch and an
                                                                                                                                                                                            // imageDrawer slot. On the toolbar they are the
                                                                                                                                                                                            // search and drawer icons; on the screen binding
                                                                                                                                                                                            // they are the add-note button and the ad frame.
                                                                                                                                                                                            DrawerCalendarBinding homeBinding = this.getBinding();
                                                                                                                                                                                            DrawerCalendarBinding toolbarBinding = (DrawerCalendarBinding) homeBinding.layoutLeadingIcons;
                                                                                                                                                                                            AppCompatImageView drawerIcon = (AppCompatImageView) toolbarBinding.imageDrawer;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(drawerIcon, "imageViewDrawer");
                                                                                                                                                                                            // Each HomeClickHandler is built with this activity
                                                                                                                                                                                            // and an int. In this method the ints are 0 for the
                                                                                                                                                                                            // drawer icon, 1 for list/grid, 2 for add note, 3 to
                                                                                                                                                                                            // 9 for the drawer rows and 10 for the dark-mode
                                                                                                                                                                                            // switch, with no value repeated. The last
                                                                                                                                                                                            // setClickListener argument is false for every view
                                                                                                                                                                                            // here.
                                                                                                                                                                                            ViewUtils.setClickListener(drawerIcon, new HomeClickHandler(this, 0), false);
                                                                                                                                                                                            AppCompatImageView searchIcon = (AppCompatImageView) toolbarBinding.imageSearch;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(searchIcon, "imageViewSearch");
                                                                                                                                                                                            // Search uses a MultiActionLambda given the screen
                                                                                                                                                                                            // binding, the value 8 and this activity rather than
                                                                                                                                                                                            // a HomeClickHandler, so its 8 is separate from
                                                                                                                                                                                            // HomeClickHandler's 8 on the feedback row.
                                                                                                                                                                                            ViewUtils.setClickListener(searchIcon, new MultiActionLambda(homeBinding, 8, this), false);
                                                                                                                                                                                            AppCompatImageView listGridIcon = (AppCompatImageView) toolbarBinding.imageListGrid;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(listGridIcon, "imageViewListGrid");
                                                                                                                                                                                            ViewUtils.setClickListener(listGridIcon, new HomeClickHandler(this, 1), false);
                                                                                                                                                                                            AppCompatImageView currentDateIcon = (AppCompatImageView) toolbarBinding.imageCurrentDate;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(currentDateIcon, "imageViewCurrentDate");
                                                                                                                                                                                            // The current-date icon gets the shared
                                                                                                                                                                                            // CalendarClickHandler.CURRENT_DATE_CLICK instance,
                                                                                                                                                                                            // which is given neither this activity nor the
                                                                                                                                                                                            // binding.
                                                                                                                                                                                            ViewUtils.setClickListener(currentDateIcon, CalendarClickHandler.CURRENT_DATE_CLICK, false);
                                                                                                                                                                                            // This imageSearch comes from homeBinding, not
                                                                                                                                                                                            // toolbarBinding, so it is the add-note
                                                                                                                                                                                            // FloatingActionButton and not the search icon wired
                                                                                                                                                                                            // above.
                                                                                                                                                                                            FloatingActionButton addNoteButton = (FloatingActionButton) homeBinding.imageSearch;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(addNoteButton, "icAddNote");
                                                                                                                                                                                            ViewUtils.setClickListener(addNoteButton, new HomeClickHandler(this, 2), false);
                                                                                                                                                                                            ContentBinding bottomBarBinding = (ContentBinding) homeBinding.layoutCurrentDate;
                                                                                                                                                                                            // Each bottom-bar tab gets a TabClickListener
                                                                                                                                                                                            // holding the screen binding and its page index, 0
                                                                                                                                                                                            // to 3 in the same order the adapter received its
                                                                                                                                                                                            // fragments.
                                                                                                                                                                                            LinearLayout notesTab = bottomBarBinding.categoryOrNotesLayout;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(notesTab, "layoutNotes");
                                                                                                                                                                                            ViewUtils.setClickListener(notesTab, new TabClickListener(homeBinding, 0), false);
                                                                                                                                                                                            LinearLayout calendarTab = bottomBarBinding.archiveOrCalendarLayout;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(calendarTab, "layoutCalendar");
                                                                                                                                                                                            ViewUtils.setClickListener(calendarTab, new TabClickListener(homeBinding, 1), false);
                                                                                                                                                                                            LinearLayout reminderTab = bottomBarBinding.layoutReminder;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(reminderTab, "layoutReminder");
                                                                                                                                                                                            ViewUtils.setClickListener(reminderTab, new TabClickListener(homeBinding, 2), false);
                                                                                                                                                                                            LinearLayout bookmarkTab = bottomBarBinding.layoutBookmark;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(bookmarkTab, "layoutBookmark");
                                                                                                                                                                                            ViewUtils.setClickListener(bookmarkTab, new TabClickListener(homeBinding, 3), false);
                                                                                                                                                                                            // Drawer rows: archive (0) and trash (1) use
                                                                                                                                                                                            // NavigationClickHandler with the drawer binding and
                                                                                                                                                                                            // this activity, while the other rows use
                                                                                                                                                                                            // HomeClickHandler with 3 to 9.
                                                                                                                                                                                            ContentBinding drawer = (ContentBinding) this.getBinding().imageClose;
                                                                                                                                                                                            LinearLayout allNotesItem = drawer.llDwAllNotes;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(allNotesItem, "llDwAllNotes");
                                                                                                                                                                                            ViewUtils.setClickListener(allNotesItem, new HomeClickHandler(this, 3), false);
                                                                                                                                                                                            LinearLayout archiveItem = drawer.archiveOrCalendarLayout;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(archiveItem, "llDwArchive");
                                                                                                                                                                                            ViewUtils.setClickListener(archiveItem, new NavigationClickHandler(drawer, this, 0), false);
                                                                                                                                                                                            // In the drawer binding some slots hold rows, not
                                                                                                                                                                                            // icons. trashOrReminderIcon,
                                                                                                                                                                                            // settingsOrCalendarIcon, shareAppOrNotesIcon and
                                                                                                                                                                                            // rateUsOrBookmarkIcon are cast to LinearLayout
                                                                                                                                                                                            // here, whereas on the bottom-bar binding the same
                                                                                                                                                                                            // names are cast to AppCompatImageView.
                                                                                                                                                                                            LinearLayout trashItem = (LinearLayout) drawer.trashOrReminderIcon;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(trashItem, "llDwTrash");
                                                                                                                                                                                            ViewUtils.setClickListener(trashItem, new NavigationClickHandler(drawer, this, 1), false);
                                                                                                                                                                                            LinearLayout categoryItem = drawer.categoryOrNotesLayout;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(categoryItem, "llDwCategory");
                                                                                                                                                                                            ViewUtils.setClickListener(categoryItem, new HomeClickHandler(this, 4), false);
                                                                                                                                                                                            LinearLayout settingsItem = (LinearLayout) drawer.settingsOrCalendarIcon;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(settingsItem, "llDwSettings");
                                                                                                                                                                                            ViewUtils.setClickListener(settingsItem, new HomeClickHandler(this, 5), false);
                                                                                                                                                                                            LinearLayout shareAppItem = (LinearLayout) drawer.shareAppOrNotesIcon;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(shareAppItem, "llDwShareApp");
                                                                                                                                                                                            ViewUtils.setClickListener(shareAppItem, new HomeClickHandler(this, 6), false);
                                                                                                                                                                                            LinearLayout rateUsItem = (LinearLayout) drawer.rateUsOrBookmarkIcon;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(rateUsItem, "llDwRateUs");
                                                                                                                                                                                            ViewUtils.setClickListener(rateUsItem, new HomeClickHandler(this, 7), false);
                                                                                                                                                                                            LinearLayout feedbackItem = (LinearLayout) drawer.llDwFeedback;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(feedbackItem, "llDwFeedback");
                                                                                                                                                                                            ViewUtils.setClickListener(feedbackItem, new HomeClickHandler(this, 8), false);
                                                                                                                                                                                            LinearLayout privacyPolicyItem = (LinearLayout) drawer.llDwPrivacyPolicy;
                                                                                                                                                                                            AppUtils.checkNotNullExpressionValue(privacyPolicyItem, "llDwPrivacyPolicy");
                                                                                                                                                                                            ViewUtils.setClickListener(privacyPolicyItem, new HomeClickHandler(this, 9), false);
                                                                                                                                                                                            // The list/grid drawable is set once all views
                                                                                                                                                                                            // exist. onNoteDataCount later only shows or hides
                                                                                                                                                                                            // this view and never changes its drawable.
                                                                                                                                                                                            this.updateListGridIcon();
                                                                                                                                                                                            this.setCalldoradoColor();
                                                                                                                                                                                            // Open ads, switched off at the start of onCreate,
                                                                                                                                                                                            // are re-enabled by OpenAdsEnabler.ENABLE_OPEN_ADS,
                                                                                                                                                                                            // which Coroutines.runDelayed runs with a delay of
                                                                                                                                                                                            // 500 rather than at once.
                                                                                                                                                                                            Coroutines.runDelayed(500L, OpenAdsEnabler.ENABLE_OPEN_ADS);
                                                                                                                                                                                            AppUtils.logEvent("open_HomeActivity", "open", "HomeActivity");
                                                                                                                                                                                            // getInstance takes the activity. The field then
                                                                                                                                                                                            // gets the same null guard as getAdapter, and
                                                                                                                                                                                            // gatherConsent starts with this activity and a
                                                                                                                                                                                            // ConsentCallback built with 16. This is the last
                                                                                                                                                                                            // step, so consent gathering begins only after the
                                                                                                                                                                                            // whole screen is built and shown.
                                                                                                                                                                                            this.consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);
                                                                                                                                                                                            GoogleMobileAdsConsentManager manager = this.consentManager;
                                                                                                                                                                                            if (manager == null) {
                                                                                                                                                                                                AppUtils.throwUninitialized("googleMobileAdsConsentManager");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }

                                                                                                                                                                                            manager.gatherConsent(this, new ConsentCallback(16));
                                                                                                                                                                                            return;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                    // Reached when loutBottom or viewPager is absent.
                                                                                                                                                                                    // missingId already names the one that failed, and
                                                                                                                                                                                    // the break skips the native-ad throw just below.
                                                                                                                                                                                    break missingInRoot;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // Reached only when a child of loading_home_native
                                                                                                                                                                    // is absent. nativeMissingId names it, and the
                                                                                                                                                                    // message is built from that view's resources.
                                                                                                                                                                    String resourceName = nativeView.getResources().getResourceName(nativeMissingId);
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Reached when the toolbar, loading_home or
                                                                                                                                                        // loading_home_native include is absent; missingId
                                                                                                                                                        // holds its id.
                                                                                                                                                        break missingInRoot;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Reached when layout_bottomBar, layout_calendar,
                                                                                                                                    // layout_notes, layout_reminder or viewTop is absent
                                                                                                                                    // inside the bottom bar. The break skips the copy
                                                                                                                                    // below, so missingId keeps the failing id.
                                                                                                                                    break missingInBottomBar;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Only reached for the nine lookups that record
                                                                                                // bottomBarMissingId. Copying it lets the single
                                                                                                // throw below serve both bottom-bar groups.
                                                                                                missingId = bottomBarMissingId;
                                                                                            }
                                                                                            // Both bottom-bar groups throw here with
                                                                                            // bottomBarView's resources, so their message has
                                                                                            // the same form as the root-level one and differs
                                                                                            // only in the id it names.
                                                                                            String resourceName = bottomBarView.getResources().getResourceName(missingId);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when fabButton, fl_main_banner,
                                                                        // fragment_container, icAddNote or layout_bottomBar
                                                                        // is absent; missingId holds that id.
                                                                        break missingInRoot;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any absent drawer child ends here. The throw happens inside missingInRoot, so
                // the root-level throw is never reached for drawer children.
                String resourceName = drawerContentView.getResources().getResourceName(drawerMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // Final root-level throw, reached only when drawerContent itself is absent or a break
        // missingInRoot has fired. Example: with drawerContent present but fl_main_banner absent,
        // missingId is R.id.fl_main_banner, and getResourceName supplies its full
        // package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        final String msg =
                "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(msg);

    }

    /**
     * EventBus calls this for each posted NoteCount while the activity is registered, which
     * onStart and onStop limit to the visible period. ThreadMode.MAIN delivers the call on the
     * main thread, which the view changes below require.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onNoteDataCount(NoteCount noteData) {
        // The check throws on a null NoteCount before any field is read.
        AppUtils.checkNotNullParameter(noteData, "noteData");
        int dataCount = noteData.dataCount;
        int fragmentCount = noteData.fragmentCount;
        // fragmentCount picks the field to store: 0 into typeZeroCount, 2 into typeTwoCount, 3
        // into typeThreeCount; 1 and any other value are ignored. In each stored case, the toggle
        // is updated only if currentTab equals fragmentCount. Example: dataCount 0, fragmentCount
        // 2 and currentTab 2 store 0 and hide the list/grid icon, while the same event with
        // currentTab 0 only stores the count.
        if (fragmentCount != 0) {
            if (fragmentCount != 2) {
                if (fragmentCount == 3) {
                    this.typeThreeCount = dataCount;
                    if (this.currentTab == fragmentCount) {
                        AppCompatImageView imageView = (AppCompatImageView) ((DrawerCalendarBinding) this.getBinding().layoutLeadingIcons).imageListGrid;
                        AppUtils.checkNotNull(imageView);
                        // A count above zero shows the toggle; zero or a negative count hides it.
                        if (dataCount > 0) {
                            ViewUtils.show(imageView);
                        } else {
                            ViewUtils.hide(imageView);
                        }
                    }
                }
            } else {
                this.typeTwoCount = dataCount;
                if (this.currentTab == fragmentCount) {
                    AppCompatImageView imageView = (AppCompatImageView) ((DrawerCalendarBinding) this.getBinding().layoutLeadingIcons).imageListGrid;
                    AppUtils.checkNotNull(imageView);
                    if (dataCount > 0) {
                        ViewUtils.show(imageView);
                    } else {
                        ViewUtils.hide(imageView);
                    }
                }
            }
        } else {
            this.typeZeroCount = dataCount;
            if (this.currentTab == fragmentCount) {
                AppCompatImageView imageView = (AppCompatImageView) ((DrawerCalendarBinding) this.getBinding().layoutLeadingIcons).imageListGrid;
                AppUtils.checkNotNull(imageView);
                if (dataCount > 0) {
                    ViewUtils.show(imageView);
                } else {
                    ViewUtils.hide(imageView);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.e("MyApplicationOpenADS", "Home OnResume");
        // The first resume follows onCreate, which already schedules its own delayed re-enable of
        // open ads, so only the flag is cleared. Every later resume, for example after returning
        // from another activity, turns MyApplication.isShowOpenAds on.
        if (this.skipFirstResume) {
            this.skipFirstResume = false;
        } else {
            Log.e(new MyApplication().TAG, "enabledOpenAds");
            // isShowOpenAds is a static field on MyApplication, so setting it affects the whole
            // process, not only this screen.
            MyApplication.isShowOpenAds = true;
        }

        // When c_2.d is set, the theme is brought back in line with pref_is_dark_mode, which reads
        // as false when absent; the restarted screen sets its switch from it in onCreate.
        if (c_2.d) {
            if (o_2.z(this).prefs.getBoolean("pref_is_dark_mode", false)) {
                this.setDarkMode(this);
            } else {
                this.setLightMode(this);
            }
        }

    }

    /**
     * onStart and onStop bracket the visible period. Everything started here is undone there, and
     * both read the binding, so they depend on onCreate having succeeded.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop are kept paired because EventBus throws
        // when a subscriber that is already registered registers again. Moving one of these calls
        // without the other fails on the next start.
        EventBus.getDefault().register(this);
        RippleBackground rippleBackground = (RippleBackground) this.getBinding().imageCurrentDate;
        // rippleRunning keeps start and end paired: the set starts only when it is not running,
        // and onStop ends it only when it is. The ripple circles are made visible (0 is VISIBLE)
        // before the set starts.
        if (!rippleBackground.rippleRunning) {
            // rippleViews is cast to ArrayList<RippleCircleView>. The cast is unchecked, so an
            // element of another type would fail only when the loop reaches it.
            for (RippleCircleView rippleView : (ArrayList<RippleCircleView>) rippleBackground.rippleViews) {
                rippleView.setVisibility(View.VISIBLE);
            }
            rippleBackground.animatorSet.start();
            rippleBackground.rippleRunning = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // While stopped, the activity is unregistered, so NoteCount events posted during that time
        // are not delivered to onNoteDataCount; the counts and the toggle update again only with
        // events posted after the next onStart.
        EventBus.getDefault().unregister(this);
        RippleBackground rippleBackground = (RippleBackground) this.getBinding().imageCurrentDate;
        if (rippleBackground.rippleRunning) {
            // AnimatorSet.end() jumps the ripple animations to their end values at once instead of
            // leaving them mid-way. Clearing rippleRunning lets onStart start the set again on the
            // next start.
            rippleBackground.animatorSet.end();
            rippleBackground.rippleRunning = false;
        }
    }

    /**
     * Static helper that closes the drawer only when the start-side drawer is open; closeDrawers
     * then closes every open drawer of the layout. It reads the layout through getBinding, so it
     * throws for an activity whose onCreate has not built the binding.
     */
    public static final void closeDrawer(HomeActivity activity) {
        // 8388611 is Gravity.START
        DrawerLayout drawer = (DrawerLayout) activity.getBinding().imageBack;
        if (drawer.isDrawerOpen(8388611)) {
            ((DrawerLayout) activity.getBinding().imageBack).closeDrawers();
        }

    }
}
