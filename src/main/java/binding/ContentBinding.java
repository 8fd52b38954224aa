/*
 * Holds the views of either the home drawer menu or its bottom bar in one type. Each constructor
 * fills the fields of its own include plus the shared pair fields, and sets the rest to null. A
 * caller must know which constructor built an instance before reading a field. A field of the
 * other include fails only when it is dereferenced, with a NullPointerException.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.galrovel.easynotepad.utils.customViews.RegularTextView;

/**
 * Binding of two includes of activity_home: the drawer menu (layout_drawer) and the bottom bar
 * (layout_bottom_bar). The fields named "xOrY" hold the drawer's x and the bottom bar's y; fields
 * of the other include are null.
 */
public final class ContentBinding {

    /**
     * ViewGroup is the common type of the drawer's LinearLayout root and the bottom bar's
     * ConstraintLayout root.
     */
    public final ViewGroup rootView;

    // drawer only
    public final LinearLayout llDwAllNotes;
    /**
     * The feedback and privacy rows have no bottom-bar counterpart, so only the drawer constructor
     * sets them.
     */
    public final LinearLayout llDwDarkMode;
    public final LinearLayout llDwFeedback;
    public final LinearLayout llDwPrivacyPolicy;
    /**
     * This switch is null in a bottom-bar binding, so dark-mode code may run only on the drawer
     * instance.
     */
    public final MaterialSwitch switchDarkMode;
    public final TextView textArchive;
    public final TextView textTrash;

    // bottom bar only
    public final TextView bookmarkText;
    public final TextView calendarText;
    /**
     * This field keeps the custom RegularTextView type, while the other tab labels are plain
     * TextView.
     */
    public final RegularTextView notesText;
    public final LinearLayout layoutBookmark;
    public final LinearLayout layoutBottomBar;
    public final LinearLayout layoutReminder;
    public final View viewTop;

    // drawer item or bottom-bar tab
    public final LinearLayout archiveOrCalendarLayout;
    public final LinearLayout categoryOrNotesLayout;
    /**
     * The icon fields are typed View because the drawer stores LinearLayout rows here and the
     * bottom bar stores AppCompatImageView icons. For example, this field is llDwRateUs in one
     * binding and bookmarkImage in the other, so callers needing the concrete type must cast.
     */
    public final View rateUsOrBookmarkIcon;
    public final View settingsOrCalendarIcon;
    public final View shareAppOrNotesIcon;
    public final View trashOrReminderIcon;
    public final TextView versionOrReminderText;

    /** The drawer menu. */
    public ContentBinding(LinearLayout rootView, LinearLayout llDwAllNotes, LinearLayout llDwArchive,
            LinearLayout llDwCategory, LinearLayout llDwDarkMode, LinearLayout llDwFeedback,
            LinearLayout llDwPrivacyPolicy, LinearLayout llDwRateUs, LinearLayout llDwSettings,
            LinearLayout llDwShareApp, LinearLayout llDwTrash, LinearLayout drawerRoot, MaterialSwitch switchDarkMode,
            TextView tvArchive, TextView tvTrash, TextView tvVersion) {
        this.rootView = rootView;
        this.llDwAllNotes = llDwAllNotes;
        this.llDwDarkMode = llDwDarkMode;
        this.llDwFeedback = llDwFeedback;
        this.llDwPrivacyPolicy = llDwPrivacyPolicy;
        this.switchDarkMode = switchDarkMode;
        this.textArchive = tvArchive;
        this.textTrash = tvTrash;
        // Drawer rows fill the pair fields in this order: archive, category, rate us, settings,
        // share app, trash, and the version text.
        this.archiveOrCalendarLayout = llDwArchive;
        this.categoryOrNotesLayout = llDwCategory;
        this.rateUsOrBookmarkIcon = llDwRateUs;
        this.settingsOrCalendarIcon = llDwSettings;
        this.shareAppOrNotesIcon = llDwShareApp;
        this.trashOrReminderIcon = llDwTrash;
        this.versionOrReminderText = tvVersion;
        // Every bottom-bar-only field is set to null because Java requires each final field to be
        // assigned in every constructor.
        this.bookmarkText = null;
        this.calendarText = null;
        this.notesText = null;
        this.layoutBookmark = null;
        this.layoutBottomBar = null;
        this.layoutReminder = null;
        this.viewTop = null;
    }

    /** The bottom bar with its four tabs. */
    public ContentBinding(ConstraintLayout rootView, AppCompatImageView bookmarkImage, AppCompatImageView calendarImage,
            AppCompatImageView notesImage, AppCompatImageView reminderImage, TextView bookmarkText,
            TextView calendarText, RegularTextView notesText, TextView reminderText, LinearLayout layoutBookmark,
            LinearLayout layoutBottomBar, LinearLayout layoutCalendar, LinearLayout layoutNotes,
            LinearLayout layoutReminder, ConstraintLayout bottomBarRoot, View viewTop) {
        this.rootView = rootView;
        this.bookmarkText = bookmarkText;
        this.calendarText = calendarText;
        this.notesText = notesText;
        this.layoutBookmark = layoutBookmark;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutReminder = layoutReminder;
        this.viewTop = viewTop;
        // Here the pair fields take the bottom bar's calendar, notes, bookmark, reminder and text
        // views. So archiveOrCalendarLayout is the calendar tab, and versionOrReminderText is the
        // reminder label.
        this.archiveOrCalendarLayout = layoutCalendar;
        this.categoryOrNotesLayout = layoutNotes;
        this.rateUsOrBookmarkIcon = bookmarkImage;
        this.settingsOrCalendarIcon = calendarImage;
        this.shareAppOrNotesIcon = notesImage;
        this.trashOrReminderIcon = reminderImage;
        this.versionOrReminderText = reminderText;
        // The drawer-only fields are set to null for the same final-field rule.
        this.llDwAllNotes = null;
        this.llDwDarkMode = null;
        this.llDwFeedback = null;
        this.llDwPrivacyPolicy = null;
        this.switchDarkMode = null;
        this.textArchive = null;
        this.textTrash = null;
    }
}
