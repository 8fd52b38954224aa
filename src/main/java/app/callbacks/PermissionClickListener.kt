/*
 * Handles taps on the permission and onboarding screen, with the type given at construction
 * choosing the action. Type 0 requests phone permissions, plus newer ones on supported OS levels,
 * through Dexter; 1 opens the privacy policy and ticks the consent box; 2 finishes onboarding only
 * when that box is ticked; any other value first seeks the full-screen-intent permission and then
 * overlay permission. For overlay it registers an AppOpsManager watcher, kept in opWatcher and
 * replaced on each such tap, which stopWatching unregisters.
 */
package app.callbacks

import ga.o_2
import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.base.BaseActivity
import com.karumi.dexter.Dexter
import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.views.activities.PermissionActivity

class PermissionClickListener(val activity: PermissionActivity, val type : Int): View.OnClickListener{
    /**
     * Holds the watcher from the latest overlay request so it can be unregistered later; null when
     * none is registered.
     */
    private var opWatcher: AppOpsManager.OnOpChangedListener? = null

    override fun onClick(v: View?) {
        // The type is fixed per instance, so each button needs its own listener.
        when (type) {
            0 -> {
                val permissions = mutableListOf(
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE
                )

                // ANSWER_PHONE_CALLS exists from API 26 and POST_NOTIFICATIONS from API 33, so
                // each is requested only on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                }
                // The grant or denial results are delivered to PermissionsResultListener.
                Dexter.withContext(activity).withPermissions(permissions)
                    .withListener(PermissionsResultListener(activity)).check()
            }

            1 -> {
                MyApplication().disableOpenAds()
                val intent = Intent(Intent.ACTION_VIEW)
                val url: String = BaseActivity.PRIVACY_POLICY
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                // Ticking the box here is what lets a later type 2 tap succeed.
                activity.binding.layoutPrivacy.checkBox.isChecked = true
            }

            2 -> {
                // Stores false under pref_is_first_time only when consent is ticked; otherwise a
                // toast is shown and the screen stays.
                if (activity.binding.layoutPrivacy.checkBox.isChecked) {
                    o_2.z(activity).prefs.edit()
                        .putBoolean("pref_is_first_time", false).apply()
                    activity.finishOnboarding()

                } else {
                    Toast.makeText(activity, "Plzz... Check our privacy policy !!!", Toast.LENGTH_SHORT).show()
                }
            }

            else ->{

                // Overlay handling is reached only once the full-screen-intent permission is
                // granted.
                if (!activity.permission.isGranted()) {
                    activity.permission.requestFullScreenIntent()

                } else {
                    if (!activity.checkOverlyPermission()) {

                        val appOpsManager =
                            activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        // checkOpNoThrow reports the current mode instead of throwing.
                        val mode = appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                            Process.myUid(),
                            activity.packageName
                        )
                        // Even when AppOps already reports allowed, flow continues to register the
                        // watcher and open the settings screen.
                        if (mode == AppOpsManager.MODE_ALLOWED){
                            activity.onBoardingSuccess()
                        }

                        // Unregisters any earlier watcher so repeated taps leave only one
                        // registered.
                        stopWatching()
                        val watcher = PermissionOpWatcher(appOpsManager,activity)
                        opWatcher = watcher
                        appOpsManager.startWatchingMode(
                            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                            activity.applicationContext.packageName,
                            watcher
                        )
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.packageName)
                        )
                        // NO_HISTORY keeps the settings screen out of the back stack once the user
                        // leaves it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        MyApplication().disableOpenAds()
                        activity.overlayLauncher.launch(intent)
                        // One second after launching settings, permission is checked again and the
                        // main screen opens if it was granted; onClick runs on the main thread,
                        // which has a looper, so the non-null assertion holds.
                        Handler(Looper.myLooper()!!).postDelayed(Runnable {

                            if (activity.checkOverlyPermission()) {
                                activity.openMainScreen()
                            }
                        }, 1000)
                    } else {
                        // Both permissions are already granted, so the flow goes straight to the
                        // main screen.
                        activity.openMainScreen()

                    }
                }

            }

        }
    }

    /** Stops the overlay watcher registered by the last tap, if any. */
    fun stopWatching() {
        // Unregisters the exact listener instance that was passed to startWatchingMode.
        opWatcher?.let { (activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).stopWatchingMode(it) }
        opWatcher = null
    }
}
