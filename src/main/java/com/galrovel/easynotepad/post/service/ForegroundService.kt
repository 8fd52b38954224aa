/*
 * Runs a foreground service that, when created, shows a CallPopupController overlay if overlay
 * drawing and PermissionUtils both allow it, and registers a VoiceOptionReceiver for the
 * "isVoiceOptionEnabled" action. Each start command posts notification 111 in the low-importance
 * "PostCallScreen" channel and promotes the service to the foreground. It then handles the
 * intent's "state" extra: "RINGING" shows one overlay dialog with the caller number, and "IDLE"
 * swaps that dialog for a "Call Ended" dialog. Every start also launches a new thread running
 * BackgroundTask(1). onDestroy undoes what onCreate set up, so onCreate must have run before it.
 */
package com.galrovel.easynotepad.post.service

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.callpopup.CallPopupController
import com.bumptech.glide.c_2
import com.galrovel.easynotepad.R
import permission.PermissionUtils
import receiver.VoiceOptionReceiver
import tasks.BackgroundTask

class ForegroundService : Service() {
    private var running = false
    /**
     * Kept across start commands so that repeated RINGING intents reuse one dialog. It is cleared
     * on IDLE and in onDestroy.
     */
    private var callDialog: AlertDialog? = null
    companion object {
        const val NOT_SET : Int = 0
    }
    /**
     * Stays null unless onCreate passed both permission checks, which is why every hide call is
     * guarded.
     */
    var overlayView: CallPopupController?=null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    /**
     * The annotation only informs lint. The body still checks SDK_INT before it uses the API 33
     * receiver flag.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)

    override fun onCreate() {
        super.onCreate()
        Log.e("msg", "ForegroundService onCreate")
        running = true
        c_2.h(this, "ForegroundServiceStart", "ForegroundServiceStart", "ForegroundService")
        // If either check fails, no popup is created for the whole life of this service instance.
        if (Settings.canDrawOverlays(this)) {
            if (PermissionUtils.hasRequiredPermissions(this)){
                if (running) {
                    overlayView = CallPopupController(this)
                    overlayView?.show()
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("isVoiceOptionEnabled")
        // On API 33 and above, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        // Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                callStateReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(callStateReceiver, intentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val notificationManager = NotificationManagerCompat.from(this)
        // Uses id 111, the same id passed to startForeground.
        notificationManager.cancel(null, 111)

        if (overlayView!=null){
            overlayView!!.hide()
        }
        callDialog?.dismiss()
        callDialog = null
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onCreate having completed.
        unregisterReceiver(callStateReceiver)
        Log.e("msg", "ForegroundService onDestroy")
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(
            this,
            "PostCallScreen"
        )
        notificationBuilder.setContentTitle("This Call")
        notificationBuilder.setContentText("Private number")
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_phone_call)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setVibrate(LongArray(0))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("PostCallScreen")
            // The channel is created again on every start. Recreating an existing channel id does
            // not change its importance or sound settings.
            val channel = NotificationChannel("PostCallScreen", "PostCallScreen", NotificationManager.IMPORTANCE_LOW)
            channel.setBypassDnd(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(true)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            notificationManager.createNotificationChannel(channel)
        }
        try {
            // On API 33 and above, POST_NOTIFICATIONS must be granted, or startForeground is
            // skipped and only c_2.h runs. API 29 through 32 passes the phone-call service type.
            // Below 29, the two-argument overload is used because the type parameter does not
            // exist there.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        c_2.h(this, "service_notification_not_show", "service_started", "ForegroundService")
                    }else{
                        startForeground(111, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                        c_2.h(this, "service_notification_show", "service_started", "ForegroundService")
                    }
                }else{
                    startForeground(111, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    c_2.h(this, "service_notification_show", "service_started", "ForegroundService")
                }
            }else{
                startForeground(111, notificationBuilder.build())
                c_2.h(this, "service_notification_show", "service_started", "ForegroundService")
            }
        } catch (e: Exception) {
            // A failed startForeground is only logged, and call-state handling still runs.
            Log.e("msg", "ForegroundService startForeground failed", e)
        }

        Log.e("msg", "ForegroundService onStartCommand")

        // A null intent or a missing extra leaves state null, which matches neither branch.
        val state = intent?.getStringExtra("state")
        if (state == "RINGING") {
            val phoneNumber = intent?.getStringExtra("incomingNumber")

            // A second RINGING intent keeps the first dialog and the number it shows.
            if (callDialog == null) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Incoming Call")
                builder.setMessage("Caller ID: ${phoneNumber ?: "Private number"}")
                builder.setCancelable(false)

                callDialog = builder.create()
                // This window type lets a dialog built from a Service context appear over other
                // apps. It needs the draw-over-apps permission.
                callDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                callDialog?.show()
            }
        } else if (state == "IDLE") {

            callDialog?.dismiss()
            callDialog = null

            // The end-of-call dialog is not stored, so neither onDestroy nor a later IDLE
            // dismisses it.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Call Ended")
            builder.setMessage("Call information...")
            builder.setCancelable(true)

            val infoDialog = builder.create()
            infoDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            infoDialog.show()
        }

        // Runs on every start command, whatever the state.
        val thread = Thread (BackgroundTask(1));
        thread.start();
        // If the process is killed, the system does not recreate the service until it receives
        // another explicit start.
        return START_NOT_STICKY
    }
    /**
     * Cancels the notification and hides the overlay before delegating the stop request for the
     * named service.
     */
    override fun stopService(name: Intent?): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.cancel(null, 111)
        if (overlayView!=null) {
            overlayView!!.hide()
        }
        return super.stopService(name)
    }
    /**
     * Created when the service is constructed, before onCreate registers it. The same instance
     * must be passed to unregisterReceiver.
     */
    private val callStateReceiver = VoiceOptionReceiver(13, this)
}
