/*
 * Callback for the settings screen whose behaviour is fixed by the index it was built with.
 * Indices 0 to 5 and 7 to 10 take a clicked View, index 6 takes a Number naming an unlock method,
 * and every other index takes a Boolean switch state. Index 7 opens UnlockMethodDialog with a new
 * handler built for index 6. A Number passed to that handler starts LockActivity with the chosen
 * method.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import app.base.BaseActivity
import permission.PermissionUtils
import app.utils.goGetSetFree
import com.galrovel.easynotepad.views.activities.HomeActivity
import com.galrovel.easynotepad.views.activities.LanguageActivity
import com.galrovel.easynotepad.views.activities.LockActivity
import com.galrovel.easynotepad.views.activities.SettingsActivity
import com.galrovel.easynotepad.views.bottomSheets.UnlockMethodDialog

class SettingsClickHandler(
    private val activity: SettingsActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0, 1, 2, 3, 4, 5, 7, 8, 9, 10 -> handleClick(p1 as View)
            6 -> {
                // The method number reaches LockActivity as extra_changed_method; ChangePass is
                // true when a PIN or a pattern is already stored.
                val method = (p1 as Number).toInt()
                val intent = Intent(activity, LockActivity::class.java)
                val isPassSet = goGetSetFree.getAppPreferences(activity).isPinSet() || goGetSetFree.getAppPreferences(activity).isPatternSet()
                intent.putExtra("ChangePass", isPassSet)
                intent.putExtra("extra_changed_method", method)
                activity.startActivity(intent)
            }
            else -> handleSwitchChanged(p1 as Boolean)
        }
    }

    private fun handleClick(view: View) {
        when (index) {
            0 -> {
                activity.showPrivacyPolicy()
                goGetSetFree.logEvent("click_Privacy_Policy_SettingsActivity", "click", "SettingsActivity")
            }
            1 -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                activity.startActivity(intent)
                goGetSetFree.logEvent("click_Language_SettingsActivity", "click", "SettingsActivity")
            }
            2 -> {
                if (com.bumptech.glide.c_2.d) {
                    // The theme changed here: Home is opened afresh in it and this screen closes.
                    val intent = Intent(activity, HomeActivity::class.java)
                    // CLEAR_TOP finishes any activities above an existing Home in the task instead
                    // of stacking another Home on top.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // Otherwise this screen simply goes back through goBack.
                    activity.goBack()
                }
            }
            3 -> {
                goGetSetFree.logEvent("click_call_setting_SettingsActivity", "click", "SettingsActivity")
                // toggle() flips the switch first, so isChecked below holds the state the user has
                // just chosen.
                activity.binding.switchCallScreen.toggle()
                if (activity.binding.switchCallScreen.isChecked) {
                    // Turning the switch on writes postCallScreen=true only when the phone
                    // permissions are granted. Otherwise the switch is set back to off and the stored value stays as
                    // it was.
                    if (PermissionUtils.hasRequiredPermissions(activity)) {
                        // The value is written to the private SharedPreferences file named Prefs,
                        // and apply() saves it in the background.
                        val pref: SharedPreferences = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                        val editor: SharedPreferences.Editor = pref.edit()
                        editor.putBoolean("postCallScreen", true)
                        editor.apply()
                    } else {
                        activity.binding.switchCallScreen.isChecked = false
                    }
                } else {
                    // Switching off writes false with no permission check.
                    val pref: SharedPreferences = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = pref.edit()
                    editor.putBoolean("postCallScreen", false)
                    editor.apply()
                }
            }
            4 -> {
                val intent = Intent(activity, LockActivity::class.java)
                // ChangePass tells LockActivity whether a PIN or a pattern exists, computed the
                // same way as for index 6.
                val isPassSet = goGetSetFree.getAppPreferences(activity).isPinSet() || goGetSetFree.getAppPreferences(activity).isPatternSet()
                intent.putExtra("ChangePass", isPassSet)
                activity.startActivity(intent)
                goGetSetFree.logEvent("click_Change_Password_SettingsActivity", "click", "SettingsActivity")
            }
            5 -> {
                val intent = Intent(activity, LockActivity::class.java)
                // Unlike index 4, this start sets extra_from_settings and carries no ChangePass
                // extra.
                intent.putExtra("extra_from_settings", true)
                activity.startActivity(intent)
                goGetSetFree.logEvent("click_Change_Que_SettingsActivity", "click", "SettingsActivity")
            }
            7 -> {
                // The dialog is shown through the activity's support fragment manager under its
                // own dialogTag.
                val unlockMethodDialog = UnlockMethodDialog(SettingsClickHandler(activity, 6))
                unlockMethodDialog.show(
                    activity.supportFragmentManager,
                    unlockMethodDialog.dialogTag
                )
                goGetSetFree.logEvent("dialog_Change_Unlock_UnlockMethodDialog", "dialog", "UnlockMethodDialog")
            }
            8 -> {
                activity.showRatingDialog()
                goGetSetFree.logEvent("click_Rate_SettingsActivity", "click", "SettingsActivity")
            }
            9 -> {
                activity.sendFeedbackMail()
                goGetSetFree.logEvent("click_feedback_SettingsActivity", "click", "SettingsActivity")
            }
            else -> {
                activity.shareApp()
                goGetSetFree.logEvent("click_ShareApp_SettingsActivity", "click", "SettingsActivity")
            }
        }
    }

    private fun handleSwitchChanged(isChecked: Boolean) {
        when (index) {
            // Index 11 drives the theme switch, and the cast to BaseActivity lets both mode calls
            // take the settings screen.
            11 -> {
                val baseActivity = activity as BaseActivity
                if (isChecked) {
                    baseActivity.setDarkMode(baseActivity)
                } else {
                    baseActivity.setLightMode(baseActivity)
                }
                goGetSetFree.logEvent("click_theme_change_SettingsActivity", "click", "SettingsActivity")
            }
            else -> {
                goGetSetFree.getAppPreferences(activity).prefs.edit().putBoolean("pref_is_notification_on", isChecked).apply()
                goGetSetFree.logEvent("click_Notification_change_SettingsActivity", "click", "SettingsActivity")
            }
        }
    }
}
