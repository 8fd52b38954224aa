package com.galrovel.easynotepad.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.binding.PermissionBinding
import app.callbacks.PermissionClickListener
import com.galrovel.easynotepad.ads.FullScreenIntentPermissionManager
import ga.o_2

/**
 * Onboarding: the privacy policy must be accepted, then the phone and notification permissions,
 * the full-screen intent permission and overlay access are asked for in turn. When all are in
 * place the next screen opens: the language screen the first time, else Home.
 */
class PermissionActivity : BaseActivity() {

    lateinit var binding: PermissionBinding
    lateinit var permission: FullScreenIntentPermissionManager
    lateinit var overlayLauncher: ActivityResultLauncher<Intent>
    private val overlayClick = PermissionClickListener(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        permission = FullScreenIntentPermissionManager(this)
        overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkOverlyPermission()) {
                finishOnboarding()
            }
        }
        binding.btnPhonePermission.setOnClickListener(PermissionClickListener(this, 0))
        binding.layoutPrivacy.tvPrivacyPolicy.setOnClickListener(PermissionClickListener(this, 1))
        binding.btnContinue.setOnClickListener(PermissionClickListener(this, 2))
        binding.btnOverlayPermission.setOnClickListener { view -> requestOverlay(view) }
        o_2.J("open_PermissionActivity", "open", "PermissionActivity")
    }

    override fun onResume() {
        super.onResume()
        updateSteps()
        // Back from a settings screen with everything granted and the policy accepted.
        if (!isFirstTime() && allGranted()) {
            openMainScreen()
        }
    }

    /** Full-screen intent or overlay access; while the overlay settings are open the hint screen shows over them. */
    private fun requestOverlay(view: View) {
        overlayClick.onClick(view)
        if (permission.isGranted() && !checkOverlyPermission()) {
            startActivity(Intent(this, PermissionSettingInfoActivity::class.java))
        }
    }

    private fun isFirstTime(): Boolean = o_2.z(this).prefs.getBoolean("pref_is_first_time", true)

    private fun allGranted(): Boolean = checkPermissionForAll() && permission.isGranted() && checkOverlyPermission()

    private fun updateSteps() {
        binding.btnPhonePermission.isEnabled = !checkPermissionForAll()
        binding.btnOverlayPermission.isEnabled = !(permission.isGranted() && checkOverlyPermission())
    }

    /** The policy is accepted: asks for the next missing permission, or moves on when none is missing. */
    fun finishOnboarding() {
        updateSteps()
        if (!checkPermissionForAll()) {
            PermissionClickListener(this, 0).onClick(binding.btnPhonePermission)
        } else if (!allGranted()) {
            requestOverlay(binding.btnOverlayPermission)
        } else {
            openMainScreen()
        }
    }

    /** Dexter reports every phone and notification permission granted. */
    fun onAllPermissionsGranted() {
        updateSteps()
        if (!isFirstTime()) {
            finishOnboarding()
        }
    }

    /** Starts the screen after onboarding: the language screen until a language was chosen, then Home. */
    fun openNextScreen() {
        val intent: Intent
        if (!o_2.z(this).prefs.getBoolean("pref_language_screen_opened", false)) {
            intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("extra_is_from_splash", true)
        } else {
            intent = Intent(this, HomeActivity::class.java)
        }
        startActivity(intent)
    }

    fun openMainScreen() {
        if (!isFinishing) {
            openNextScreen()
            finish()
        }
    }

    override fun onDestroy() {
        overlayClick.stopWatching()
        super.onDestroy()
    }

    override fun onBackPress() {
        finishAffinity()
    }
}
