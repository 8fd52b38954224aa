/*
 * Runs at launch: applies the stored dark-mode choice, hides the system bars and picks the next
 * screen. PermissionActivity comes first on the first run or when a phone, overlay or
 * full-screen-intent permission is missing. LanguageActivity follows until the language screen has
 * been opened; otherwise HomeActivity. Only the HomeActivity route with a connected network loads
 * an open-app ad through appOpenAdManager, handing the intent to SplashAdCallback and posting
 * SplashRunnable after 10000 ms. Every other route calls loadAd and hands the intent to
 * NextScreenAction after a delay of 700. MyApplication.isOpenSplashScreen stays true from onCreate
 * until onDestroy.
 */
package com.galrovel.easynotepad.views.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.callbacks.NextScreenAction
import app.callbacks.SplashRunnable
import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.ads.FullScreenIntentPermissionManager
import app.coroutines.Coroutines
import ga.o_2.z as appPrefs
import app.util.AppUtils.logEvent
import listeners.SplashAdCallback
import java.util.Calendar
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.datastore.DataStoreTask

class SplashActivity : AppCompatActivity() {

    companion object {
        @JvmField var splashAd: InterstitialAd? = null
    }

    /**
     * Reset to false before routing and set true only when the chosen screen is HomeActivity.
     */
    var isOpenAdsEnabled: Boolean = false
    /**
     * Wall-clock milliseconds recorded in onCreate.
     */
    var splashStartTime: Long = 0L
    var isNavigating: Boolean = false
    var isAdShowing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.e("SplashLoad", "splash onCreate")

        Log.e("SplashLoad", "splash onCreate 22")
        val sharedPreferences =
            this.getSharedPreferences("Prefs", MODE_PRIVATE)
        // A missing preference counts as light mode.
        val isNightMode =
            sharedPreferences.getBoolean("pref_is_dark_mode", false)
        if (!isNightMode) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        } else if (isNightMode) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        }
        // Set before super.onCreate, so AppCompat creates the splash in this mode instead of recreating it.
        super.onCreate(savedInstanceState)

        Log.e("SplashLoad", "splash onCreate 33")

        setContentView(R.layout.activity_splash)

        Log.e("SplashLoad", "splash onCreate 44")


        try {
            // Exceptions from either window step are swallowed, so the splash still opens if going
            // full screen fails.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {
            // do nothing
        }
        val window =
            window
        try {
            // API 30 and above hide both bars through the insets controller, and a swipe shows
            // them briefly; older versions use immersive-sticky flags, with FLAG_FULLSCREEN above
            // already hiding the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                insetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } catch (e: Exception) {
            // do nothing
        }

        Log.e("SplashLoad", "splash onCreate 44")

        MyApplication.isOpenSplashScreen = true

        MyApplication().disableOpenAds()
        // Reset to null on every splash start.
        MyApplication.primaryState.value = null
        splashStartTime = Calendar.getInstance().timeInMillis

        // DataStoreTask with value 13 is scheduled after a delay of 30 and is not awaited by the
        // routing below.
        Coroutines.runDelayed(
            30,
            DataStoreTask(13, this)
        )

        logEvent("open_SplashActivity", "open", "SplashActivity")
        Log.e("SplashLoad", "splash onCreate 55")

        val intent: Intent
        isOpenAdsEnabled = false

        val permission = FullScreenIntentPermissionManager(this)

        // pref_is_first_time defaults to true, so a fresh install goes to PermissionActivity
        // without any permission check. Otherwise API 26 and above need CALL_PHONE,
        // READ_PHONE_STATE and ANSWER_PHONE_CALLS, which exists only from API 26; older versions
        // check the first two.
        if (appPrefs(this).prefs.getBoolean("pref_is_first_time", true) || (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    ) != PackageManager.PERMISSION_GRANTED) else (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED)
                    )
        )
            intent = Intent(this, PermissionActivity::class.java)
        else {
            // The overlay permission and then the full-screen-intent permission are checked only
            // after the phone permissions pass.
            if (!Settings.canDrawOverlays(this))
                intent = Intent(this, PermissionActivity::class.java)
            else {
                if (!permission.isGranted())
                    intent = Intent(this, PermissionActivity::class.java)
                else {
                    // The flag defaults to false, so LanguageActivity, marked as opened from the
                    // splash, is shown until the flag is stored true.
                    if (!appPrefs(this).prefs.getBoolean("pref_language_screen_opened", false)) {
                        intent = Intent(this, LanguageActivity::class.java)
                        intent.putExtra("extra_is_from_splash", true)
                    } else {
                        isOpenAdsEnabled = true
                        intent = Intent(this, HomeActivity::class.java)
                    }
                }
            }
        }


        if (isOpenAdsEnabled) {
            //load open app ad and open new activity when clicked

            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            // With no active network or no connection, control falls through to the loadAd path
            // below while isOpenAdsEnabled stays true.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {

            } else {
                Log.e(MyApplication().TAG, "enabledOpenAds")
                MyApplication.isShowOpenAds = true
                val myApplication = application as MyApplication
                val adCallback = SplashAdCallback(this, 10, intent)
                Log.e(myApplication.TAG, "splashLoadAd " + (myApplication.appOpenAdManager != null) + " ")
                val openAdManager = myApplication.appOpenAdManager
                // A null manager skips the ad load, but the 10000 ms SplashRunnable is still
                // posted with the same intent.
                if (openAdManager != null) {
                    openAdManager.loadAdWithCallback(this, false, adCallback)
                }
                // Looper.myLooper is non-null here because onCreate runs on the main thread.
                Handler(Looper.myLooper()!!).postDelayed(
                    SplashRunnable(this, intent, 0),
                    10000
                )
                // Skips loadAd and NextScreenAction, so on this path the intent is passed on only
                // through adCallback and SplashRunnable.
                return
            }
        }

        // load and redirect
        (application as MyApplication).loadAd(this)
        Coroutines.runDelayed(
            700,
            NextScreenAction(this, intent, 1)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (MyApplication.isShowOpenAds) {
        }
        MyApplication.isOpenSplashScreen = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation.
        MyApplication().disableOpenAds()
    }

}
