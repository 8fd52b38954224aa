/*
 * Stores the views of the settings screen as final fields, set once by the constructor. There are
 * ten setting rows, the nested toolbar binding, three switches and four texts. The toolbar is a
 * DrawerCalendarBinding, the type LanguageScope also uses for its toolbar, so its views are
 * reached through layoutToolbar rather than directly.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds the views of activity_settings that SettingsActivity and its handlers use; built by
 * ActivityBinder kind 3.
 */
public final class SettingsBinding implements m2.a_2 {
    /**
     * The screen root, of the same type as the ten setting rows that follow.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutCallSetting;
    public final ConstraintLayout layoutChangePassword;
    public final ConstraintLayout layoutChangeQue;
    public final ConstraintLayout layoutChangeUnlock;
    public final ConstraintLayout layoutFeedback;
    public final ConstraintLayout layoutLanguage;
    public final ConstraintLayout layoutPrivacyPolicy;
    public final ConstraintLayout layoutRateUs;
    public final ConstraintLayout layoutShareApp;
    public final ConstraintLayout layoutStartDayOfWeek;
    /**
     * A nested binding, not a view, so toolbar views are reached as layoutToolbar fields.
     */
    public final DrawerCalendarBinding layoutToolbar;
    public final MaterialSwitch switchDarkMode;
    public final MaterialSwitch switchNotification;
    /**
     * The third switch, after dark mode and notification, in the same order the constructor takes
     * them.
     */
    public final MaterialSwitch switchCallScreen;
    public final TextView tvChangePassword;
    public final TextView tvLanguageInfo;
    /**
     * Named unlike its tv siblings, so searches for a tv prefix miss it.
     */
    public final TextView startDayText;
    public final TextView tvVersion;

    /**
     * Takes 19 positional arguments: eleven ConstraintLayouts in a row (root first, then the ten
     * rows), the toolbar binding, three switches and four TextViews. Same-typed neighbours swapped
     * by mistake still compile.
     */
    public SettingsBinding(ConstraintLayout rootView, ConstraintLayout layoutCallSetting,
            ConstraintLayout layoutChangePassword, ConstraintLayout layoutChangeQue,
            ConstraintLayout layoutChangeUnlock, ConstraintLayout layoutFeedback,
            ConstraintLayout layoutLanguage, ConstraintLayout layoutPrivacyPolicy,
            ConstraintLayout layoutRateUs, ConstraintLayout layoutShareApp,
            ConstraintLayout layoutStartDayOfWeek, DrawerCalendarBinding layoutToolbar,
            MaterialSwitch switchDarkMode, MaterialSwitch switchNotification,
            MaterialSwitch switchCallScreen, TextView tvChangePassword, TextView tvLanguageInfo,
            TextView startDayText, TextView tvVersion) {
        this.rootView = rootView;
        this.layoutCallSetting = layoutCallSetting;
        this.layoutChangePassword = layoutChangePassword;
        this.layoutChangeQue = layoutChangeQue;
        this.layoutChangeUnlock = layoutChangeUnlock;
        this.layoutFeedback = layoutFeedback;
        this.layoutLanguage = layoutLanguage;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRateUs = layoutRateUs;
        this.layoutShareApp = layoutShareApp;
        this.layoutStartDayOfWeek = layoutStartDayOfWeek;
        this.layoutToolbar = layoutToolbar;
        this.switchDarkMode = switchDarkMode;
        this.switchNotification = switchNotification;
        this.switchCallScreen = switchCallScreen;
        this.tvChangePassword = tvChangePassword;
        this.tvLanguageInfo = tvLanguageInfo;
        this.startDayText = startDayText;
        this.tvVersion = tvVersion;
    }
}
