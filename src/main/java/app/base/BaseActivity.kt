/*
 * Shared base for the app's screens: onCreate applies the stored language and night mode, locks
 * portrait, installs a back handler that routes to onBackPress, records the activity in a static
 * context and starts a Remote Config fetch while the app-wide fetched flag is false. Theme changes
 * go through setDarkMode or setLightMode, which store the choice and end in restartActivity,
 * relaunching the same class with a fade. The in-app update check, store, share, privacy and
 * feedback helpers read companion values such as STORE_URL, which onCreate fills, so they assume
 * onCreate has already run.
 */
package app.base

import ga.o_2
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import calendar.CalendarState
import com.bumptech.glide.c_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.ads.AdsPreferences
import com.galrovel.easynotepad.views.activities.HomeActivity
import com.galrovel.easynotepad.views.activities.SettingsActivity
import com.galrovel.easynotepad.views.bottomSheets.RatingDialog
import utils.ViewUtils
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set once in onCreate and read by goBack; it stays null until then, so goBack before onCreate
     * fails on the non-null assertion.
     */
    private var callback: OnBackPressedCallback? = null
    /**
     * Assigned only by registerForLockScreenResult; reading it before that call throws because it
     * is lateinit.
     */
    lateinit var lockScreenActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * True when the app may draw over other apps, as the system setting stands at call time.
     */
    fun checkOverlyPermission(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    /**
     * The AndroidX result API requires registration before the activity reaches STARTED, so
     * subclasses should call this from onCreate; each result is forwarded to onLockScreenResult.
     */
    fun registerForLockScreenResult() {
        val activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
                onLockScreenResult(
                    activityResult
                )
            }
        lockScreenActivityResultLauncher = activityResultLauncher
    }

    /**
     * Hook for subclasses; the base ignores the lock-screen result.
     */
    open fun onLockScreenResult(result: ActivityResult) {
    }

    /**
     * Runs after the rating sheet answers, whatever the rating; the base does nothing here.
     */
    fun onBoardingSuccess() {
    }

    var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code passed to both the immediate and the flexible update flow.
     */
    private val REQ_CODE_VERSION_UPDATE = 530
    /**
     * Kept so it can be removed either when the download finishes or in onDestroy.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("SplashLoad", "base onCreate")
        super.onCreate(savedInstanceState)
        MyApplication().disableOpenAds()
        // A missing or null preference falls back to en; applying it right after super.onCreate
        // lets resources loaded later by subclasses use the chosen language.
        val languageCode = o_2.z(this).prefs.getString("pref_language_code", "en") ?: "en"
        setLocale(this, languageCode)
        Log.e("SplashLoad", "base onCreate AA")
        mContext = this
        // Night mode is read from the Prefs file; a missing key counts as light mode.
        val sp = this.getSharedPreferences("Prefs", MODE_PRIVATE)

        val isDarkModeSet = sp.getBoolean("pref_is_dark_mode", false)
        if (!isDarkModeSet) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        }
        Log.e("SplashLoad", "base onCreate BB")

        // STORE_URL is empty until the first onCreate, so openInStore and shareApp depend on this
        // line having run.
        STORE_URL = "http://play.google.com/store/apps/details?id=" + packageName
        // Sensor portrait allows upside-down portrait but never landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        Log.e("SplashLoad", "base onCreate CC")
        // Enabled from the start, so this callback takes every back press; system back only calls
        // onBackPress, which is empty here, so subclasses decide whether to finish.
        setCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, callback!!)
        // Mirrors the applied night mode into ViewUtils; any other mode, such as follow-system,
        // leaves the flag as it was.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                ViewUtils.isDarkMode = false
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                ViewUtils.isDarkMode = true
            }
        }
        // Remote Config is requested only while the app-wide flag says no fetch has been recorded.
        if (MyApplication.isRemoteConfigFetched.not())
            gettingAppData()
    }

    fun getCallback(): OnBackPressedCallback? {
        return callback
    }

    fun setCallback(callback: OnBackPressedCallback?) {
        this.callback = callback
    }

    /**
     * Runs the same path as a system back press, so programmatic and hardware back share
     * onBackPress.
     */
    open fun goBack() {
        callback!!.handleOnBackPressed()
    }

    open fun onBackPress() {

    }


    /**
     * True only if every listed permission is granted; from API 26 ANSWER_PHONE_CALLS is also
     * required, so granting only CALL_PHONE and READ_PHONE_STATE passes on API 25 but fails on API
     * 26.
     */
    fun checkPermissionForAll(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ANSWER_PHONE_CALLS
            ) == PackageManager.PERMISSION_GRANTED)

        } else {
            return ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    public override fun onResume() {
        super.onResume()
        MyApplication().disableOpenAds()

        // Re-synced on resume so this activity picks up a night mode changed while it was paused.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                ViewUtils.isDarkMode = false
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                ViewUtils.isDarkMode = true
            }
        }
        // The static context points at whichever base activity was most recently created or
        // resumed.
        mContext = this
    }

    override fun onDestroy() {
        // Removes the flexible-update listener if the download never finished; the listener also
        // removes itself on DOWNLOADED.
        installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
        super.onDestroy()
    }

    fun showRatingDialog() {
        // The sheet answers TRUE for five stars: those open the store listing.
        val ratingDialog = RatingDialog {
            onBoardingSuccess()
            if (it == true) openInStore()
        }
        ratingDialog.show(supportFragmentManager, ratingDialog.tag)

    }

    /**
     * Does nothing unless the ads preference enables update prompts; main is the view the download
     * snackbar attaches to. IMMEDIATE is preferred whenever allowed and FLEXIBLE is tried only
     * otherwise, and only that path registers the install listener. Example: an update allowing
     * both types goes straight to the blocking flow, so the snackbar never appears.
     */
    fun isAppUpdateNeed(main: View) {
        if (AdsPreferences(this).isShowGoogleAppUpdate()) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager!!.getAppUpdateInfo()
            installStateUpdatedListener =
                InstallStateUpdatedListener { installState: InstallState ->
                    // Once the update is downloaded, offer a restart and stop listening
                    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        // The snackbar stays until dismissed; its restart action calls
                        // completeUpdate, which installs the downloaded update and restarts the
                        // app.
                        val snackbar = Snackbar.make(this, main, "Update Download", Snackbar.LENGTH_INDEFINITE)
                        snackbar.setAction("restart") {
                            appUpdateManager?.completeUpdate()
                        }
                        snackbar.setActionTextColor(resources.getColor(R.color.theme_color))
                        snackbar.show()
                        if (appUpdateManager != null && installStateUpdatedListener != null) {
                            appUpdateManager!!.unregisterListener(installStateUpdatedListener!!)
                        }
                    }
                }
            appUpdateInfoTask.addOnSuccessListener { result: AppUpdateInfo ->
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    val immediatePossible = result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    val flexiblePossible = result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    if (immediatePossible) {
                        startAppUpdateImmediate(result)
                    } else if (flexiblePossible) {
                        try {
                            // The listener is registered before the flow starts so the DOWNLOADED
                            // status is not missed.
                            appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                            appUpdateManager!!.startUpdateFlowForResult(
                                result, this, AppUpdateOptions.defaultOptions(
                                    AppUpdateType.FLEXIBLE
                                ), REQ_CODE_VERSION_UPDATE
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * A launch failure here is only logged, leaving the app running without the update.
     */
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo, this, AppUpdateOptions.defaultOptions(
                    AppUpdateType.IMMEDIATE
                ), REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Static, so it outlives any single activity; onCreate and onResume reassign it.
         */
        @JvmField var mContext: Context? = null
        private var EMAIL: String = "support@notes.example"
        private var STORE_URL = ""
        var PRIVACY_POLICY = "https://privacy.example/privacy-policy.html"

        /**
         * Before relaunching, sets refresh state by screen: restarting SettingsActivity sets c_2.d
         * true; a later HomeActivity restart with it true clears it and sets
         * CalendarState.shouldRefresh false, otherwise shouldRefresh becomes true. Finishing
         * before starting the new instance, with fade transitions on both, makes the theme switch
         * appear as a crossfade.
         */
        private fun restartActivity(activity: Activity) {
            if (activity is HomeActivity) {
                if (c_2.d) {
                    c_2.d = false
                    CalendarState.shouldRefresh = false
                } else {
                    CalendarState.shouldRefresh = true
                }
            }
            if (activity is SettingsActivity) {
                c_2.d = true
            }
            // Same class with no extras, so data from the old intent is not carried into the new
            // instance.
            val i = Intent(activity, activity.javaClass)
            activity.finish()
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.startActivity(i)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

    }

    /**
     * Stores the choice, applies it app-wide, then restarts so the new theme takes effect at once.
     */
    fun setDarkMode(activity: Activity) {
        val prefs = o_2.z(activity).prefs
        prefs.edit().putBoolean("pref_is_dark_mode", true).apply()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        restartActivity(activity)
    }

    fun setLightMode(activity: Activity) {
        val prefs = o_2.z(activity).prefs
        prefs.edit().putBoolean("pref_is_dark_mode", false).apply()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        restartActivity(activity)
    }

    /**
     * Locale.setDefault changes the process-wide default, and updateConfiguration rewrites this
     * activity's resources, so strings fetched afterwards use the chosen language; a code such as
     * fr gives a locale with no region.
     */
    fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)

        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }

    open fun setCalldoradoColor() {}

    /**
     * Default arguments are evaluated at call time, so the subject needs a live activity for
     * getString.
     */
    fun sendFeedbackMail(
        emailTo: String = EMAIL, subject: String = getString(
            R.string.notes_feedback
        )
    ) {
        val metrics: DisplayMetrics = DisplayMetrics()
        val res: Resources = resources
        val displayMetrics = res.displayMetrics
        // Pixel size comes from the default display while dpi comes from resources; a device might
        // report, for example, 1080 x 2340 (440 dpi) in the body.
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels // Screen width in pixels
        val height = metrics.heightPixels // Screen height in pixels

        val brand = Build.MANUFACTURER
        val model = Build.MODEL
        val release = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT

        val density = displayMetrics.densityDpi

        // Each device field sits on its own line between dashed separators.
        val message: String = "\n" + "-----------------------------------------------------" + "\n" + "Brand" + "    ➡   " + brand + "\n" + "-----------------------------------------------------" + "\n" + "Model" + "    ➡   " + model + "\n" + "-----------------------------------------------------" + "\n" + "SDK" + "       ➡   Android " + release + " (API " + sdkVersion + ")" + "\n" + "-----------------------------------------------------" + "\n" + "Display" + "  ➡   " + width + " x " + height + " (" + density + " dpi)" + "\n" + "-----------------------------------------------------" + "\n" + "Version" + "  ➡   " + "7.0.0" + "\n" + "-----------------------------------------------------" + "\n";

        val intent = Intent(Intent.ACTION_SEND)
        // The rfc822 type asks for mail apps rather than any text sharer.
        intent.setType("message/rfc822")
        // Restricting the intent to one mail package means only that app can handle it.
        intent.setPackage("com.google.android.gm")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(emailTo))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        MyApplication().disableOpenAds()

        // If that mail app is not installed, startActivity throws and the user sees a message
        // instead.
        try {
            this.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            o_2.d0(
                this,
                2,
                getString(R.string.no_gmail_login_found_in_your_device)
            )
        }
    }

    /**
     * Opens STORE_URL with whatever app handles the view intent; it relies on onCreate having
     * filled the URL.
     */
    fun openInStore() {
        val href = Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL))
        startActivity(href)
    }

    /**
     * Plain-text share carrying the store link; the system picks the target app.
     */
    fun shareApp() {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: $STORE_URL")
        intent.type = "text/plain"
        MyApplication().disableOpenAds()

        startActivity(intent)
    }

    fun showPrivacyPolicy() {
        MyApplication().disableOpenAds()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY)))
    }
    /**
     * Fetch timeout is 3 s and cached values are reused for 3600 s, so a second call within an
     * hour activates cached config without a network fetch.
     */
    fun gettingAppData(){

        val isShowOpenAds = MyApplication.isShowOpenAds


        Log.e("", "remoteConfig data is getting")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(3).setMinimumFetchIntervalInSeconds(3600)
                .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        val taskStatus = remoteConfig.fetchAndActivate()

        taskStatus.addOnCompleteListener {

        }
        // Tying the listener to this activity drops it when the activity stops, so a result
        // arriving after leaving the screen is not logged.
        taskStatus.addOnSuccessListener(this) { status ->

            Log.e("remoteConfig", "remoteConfig data activated")
        }

    }
}
