/*
 * Shows the settings screen with each row's current value read once from the Prefs store in
 * onCreate. Every tap goes to a SettingsClickHandler chosen by kind number, except the start-day
 * row, which uses SettingsLambda with the binding. The binding is created lazily on its first
 * read, which is the setContentView call, so it is built only once onCreate has begun.
 */
package com.galrovel.easynotepad.views.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.binding.SettingsBinding
import app.callbacks.ActivityBinder
import app.callbacks.SettingsClickHandler
import app.callbacks.SettingsLambda
import com.galrovel.easynotepad.R
import utils.ViewUtils

/**
 * Settings screen: general rows, security rows (password, question, unlock method) and about rows.
 */
class SettingsActivity : BaseActivity() {
    val binding: SettingsBinding by lazy { ActivityBinder(this, 3).invoke() as SettingsBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        val prefs = getSharedPreferences("Prefs", MODE_PRIVATE)
        val toolbar = binding.layoutToolbar
        toolbar.imageDrawer.visibility = View.GONE
        toolbar.imageListGrid.visibility = View.GONE
        toolbar.imageSearch.visibility = View.GONE
        ViewUtils.show(toolbar.imageBack)
        (toolbar.textToolbarTitle as TextView).setText(R.string.settings)
        // Shows the stored language name as plain text, or English when none is stored.
        binding.tvLanguageInfo.text = prefs.getString("pref_language", "English")
        binding.tvVersion.text = getString(R.string.version) + ": 7.0.0"
        // A stored day of 1 shows Sunday and 3 shows Saturday; anything else shows Monday,
        // including the default 2.
        val day = prefs.getInt("pref_start_day_week", 2)
        binding.startDayText.setText(if (day == 1) R.string.sunday else if (day == 3) R.string.saturday else R.string.monday)
        // Defaults when a key is unset: dark mode off, notifications on and call screen off.
        binding.switchDarkMode.isChecked = prefs.getBoolean("pref_is_dark_mode", false)
        binding.switchNotification.isChecked = prefs.getBoolean("pref_is_notification_on", true)
        binding.switchCallScreen.isChecked = prefs.getBoolean("postCallScreen", false)
        // The call-screen row toggles its switch (handler 3), so a tap on the switch goes to the row.
        binding.switchCallScreen.isClickable = false

        // Kind numbers: 0 privacy, 1 language, 2 back, 3 call screen, 4 password, 5 question, 7
        // unlock method, 8 rate, 9 feedback and 10 share. Kind 6 is not set on this screen.
        ViewUtils.setClickListener(binding.layoutPrivacyPolicy, SettingsClickHandler(this, 0), false)
        ViewUtils.setClickListener(binding.layoutLanguage, SettingsClickHandler(this, 1), false)
        ViewUtils.setClickListener(binding.layoutToolbar.imageBack, SettingsClickHandler(this, 2), false)
        ViewUtils.setClickListener(binding.layoutCallSetting, SettingsClickHandler(this, 3), false)
        ViewUtils.setClickListener(binding.layoutChangePassword, SettingsClickHandler(this, 4), false)
        ViewUtils.setClickListener(binding.layoutChangeQue, SettingsClickHandler(this, 5), false)
        ViewUtils.setClickListener(binding.layoutChangeUnlock, SettingsClickHandler(this, 7), false)
        ViewUtils.setClickListener(binding.layoutRateUs, SettingsClickHandler(this, 8), false)
        ViewUtils.setClickListener(binding.layoutFeedback, SettingsClickHandler(this, 9), false)
        ViewUtils.setClickListener(binding.layoutShareApp, SettingsClickHandler(this, 10), false)
        ViewUtils.setClickListener(binding.layoutStartDayOfWeek, SettingsLambda(this, binding, 1), false)
        // The switches get their listeners only after isChecked has been restored above, so
        // loading the saved state does not call kinds 11 and 12.
        ViewUtils.setOnCheckedChange(binding.switchDarkMode, SettingsClickHandler(this, 11))
        ViewUtils.setOnCheckedChange(binding.switchNotification, SettingsClickHandler(this, 12))
    }

    override fun onBackPress() {
        super.onBackPress()
        finish()
    }
}
