package app.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager

/** Which system locks the device offers for locking a note. */
class LockSettings(private val context: Context) {

    /** A fingerprint sensor with at least one enrolled finger. */
    @Suppress("DEPRECATION")
    fun isFingerprintAuthAvailable(): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return false
        }
        val manager = context.getSystemService(FingerprintManager::class.java) ?: return false
        return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    }

    /** A screen lock (PIN, pattern or password) is set on the device. */
    fun isDeviceLockAvailable(): Boolean {
        val keyguard = context.getSystemService(KeyguardManager::class.java) ?: return false
        return keyguard.isDeviceSecure
    }
}

fun lockSettings(context: Context): LockSettings = LockSettings(context)
