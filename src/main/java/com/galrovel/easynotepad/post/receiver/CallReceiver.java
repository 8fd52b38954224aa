/*
 * Runs after a call ends. It closes any open post-call screen, hides the call popup, and stops
 * ForegroundService when a call was flagged in progress. It then either starts PostScreen_Activity
 * directly or posts a notification that opens it, with the call's number, times and type as
 * extras. The inherited flags hasPhoneState and hasPhonePermission decide whether anything is
 * shown. canDrawOverlay chooses between the direct launch and the notification. Last, it resets
 * the static call state shared through CallStateReceiver and MyApplication and calls
 * ViewUtils.scheduleJob.
 */
package com.galrovel.easynotepad.post.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import call.receiver.CallStateReceiver;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.post.activity.PostScreen_Activity;
import com.galrovel.easynotepad.post.service.ForegroundService;

import f0.k0_2;
import f0.l0_2;
import f0.o0_2;
import f0.q0_2;
import f0.w_2;
import f0.y_2;

import androidx.core.content.ContextCompat;

import ga.o_2;

import app.tasks.d0_2;

import java.util.Date;

import logging.Logger;

import app.callpopup.CallPopupController;

import utils.ViewUtils;

public final class CallReceiver extends CallStateReceiver {

    /**
     * str goes to extra_mobile_number, date to call_time and start_time, date1 to end_time, and
     * str1 to call_type. When both phone flags are set, date and date1 must be non-null, because
     * getTime is called on each.
     */
    public void openPostCallActivity(Context context, String str, Date date, Date date1, String str1) {
        String str2;
        // str2 is used only in the log line; the intent receives the raw str, which may be null.
        if (str == null || str.length() == 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("openPostCallActivity checkPermission-->> ");
        sb.append(canDrawOverlay);
        sb.append("  isEnablePostCallScreen-> ");
        sb.append(this.hasPhoneState);
        sb.append(" isShowPostCallScreen-> ");
        sb.append(hasPhonePermission);
        sb.append(" str--> ");
        sb.append(str2);
        sb.append(" START_TIME ");
        sb.append(date != null);
        // "END_TIME true" is a fixed text and does not reflect whether date1 is null.
        sb.append(" END_TIME true  CALL_TYPE ");
        sb.append(str1);
        Log.i("msg", sb.toString());
        // Any post-call screen still open is finished first, so the one started below replaces it.
        if (PostScreen_Activity.instance != null) {
            PostScreen_Activity.instance.finishScreen();
        }
        if (context != null) {
            if (!MyApplication.isForegroundServiceRunning) {
                Logger.log("msg", "removeOverlay " + (CallStateReceiver.overlay != null) + ' ');
                if (CallStateReceiver.overlay != null) {
                    CallPopupController callPopupController = CallStateReceiver.overlay;
                    if (callPopupController != null) {
                        callPopupController.hide();
                    }
                }
            }
            try {
                // Both flags are cleared before stopService, so the next call starts from false.
                // The catch swallows a failure, so the state reset at the end still runs.
                if (MyApplication.isCallInProgress) {
                    MyApplication.isCallInProgress = false;
                    if (MyApplication.isForegroundServiceRunning) {
                        MyApplication.isForegroundServiceRunning = false;
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.stopService(new Intent(context.getApplicationContext(), ForegroundService.class));
                    }
                }
            } catch (Exception unused) {
            }
        }

        // Without both flags no screen or notification appears, but the cleanup after this block
        // still runs.
        if (this.hasPhoneState && hasPhonePermission) {
            new MyApplication().disableOpenAds();
            final Intent intent = new Intent(context, PostScreen_Activity.class);
            intent.putExtra("extra_mobile_number", str);
            intent.putExtra("call_time", date);
            o_2.f(date);
            intent.putExtra("start_time", date.getTime());
            intent.putExtra("end_time", date1.getTime());
            intent.putExtra("call_type", str1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The isOpenFromNotification extra tells PostScreen_Activity which of the two paths
            // started it.
            if (canDrawOverlay) {
                intent.putExtra("isOpenFromNotification", false);

                System.out.println((Object) ("newintent:::::" + CallStateReceiver.savedNumber));
                o_2.f(context);
                context.startActivity(intent);
            } else {
                intent.putExtra("isOpenFromNotification", true);
                if (context != null) {
                    Log.e("msg", "showPostCallNotification" + context);
                    try {
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED. Earlier
                        // notifications are cleared only when posting is allowed.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            new q0_2(context).a.cancelAll();
                        }
                    } catch (Exception unused) {
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent activity;
                    // From Android 12 (S) a PendingIntent must declare its mutability. Using the
                    // current time as the request code keeps each PendingIntent distinct.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        activity = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE | 2);
                    } else {
                        activity = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    final q0_2 notificationManagerCompat = new q0_2(context);
                    final w_2 notificationBuilder = new w_2(context, "PostCall");
                    notificationBuilder.e = w_2.b("See call information");
                    Notification notification = notificationBuilder.w;
                    // The small icon and the timestamp are written straight into the Notification
                    // object that the builder holds.
                    notification.icon = R.drawable.ic_notification_phone_call;
                    notificationBuilder.p = "call";
                    y_2 bigTextStyle = new y_2();
                    notificationBuilder.f(bigTextStyle);
                    notificationBuilder.k = 2;
                    notification.when = System.currentTimeMillis();
                    notificationBuilder.h = activity;
                    notificationBuilder.d(128, true);
                    notificationBuilder.c(1);
                    notificationBuilder.d(16, true);
                    notification.vibrate = new long[0];
                    // Notification channels exist only from API 26. The channel is created with
                    // the same "PostCall" id the builder was constructed with.
                    if (Build.VERSION.SDK_INT >= 26) {
                        String str4 = "PostCall";
                        notificationBuilder.t = str4;
                        d0_2.h();
                        NotificationChannel notificationChannel = d0_2.b();
                        d0_2.i(notificationChannel);
                        d0_2.y(notificationChannel);
                        d0_2.A(notificationChannel);
                        d0_2.B(notificationChannel);
                        k0_2.a(notificationManagerCompat.a, notificationChannel);
                    }
                    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        // The cast keeps only the low 32 bits of the millisecond count, so the id
                        // can be negative. It also varies per call, so successive notifications do
                        // not replace each other.
                        int currentTimeMillis = (int) System.currentTimeMillis();
                        Notification builtNotification = notificationBuilder.a();
                        // When the built notification's extras request the side channel, it is
                        // queued as a message on a handler owned by a static object. That object
                        // is created once under the q0_2.e lock, and any platform notification
                        // with the same id is cancelled. Otherwise the notification is posted
                        // directly.
                        if (builtNotification.extras != null && builtNotification.extras.getBoolean("android.support.useSideChannel")) {
                            l0_2 notifyTask = new l0_2(context.getPackageName(), currentTimeMillis, builtNotification);
                            synchronized (q0_2.e) {
                                if (q0_2.f == null) {
                                    q0_2.f = new o0_2(context.getApplicationContext());
                                }
                                q0_2.f.F.obtainMessage(0, notifyTask).sendToTarget();
                            }
                            notificationManagerCompat.a.cancel(null, currentTimeMillis);
                        } else {
                            notificationManagerCompat.a.notify(null, currentTimeMillis, builtNotification);
                        }
                        com.bumptech.glide.c_2.h(context, "Display_CallEnd_Notification", "Display_CallEnd", "Notification");
                    }
                }
            }
        }
        // This reset runs on every path, including a null context or disabled flags, so the next
        // call starts with no saved number and no direction flags.
        CallStateReceiver.savedNumber = null;
        CallStateReceiver.isIncomingCall = false;
        CallStateReceiver.isOutgoingCall = false;
        CallStateReceiver.lastCallState = -1;
        MyApplication.serviceStartAttempted = false;
        // Rescheduling is skipped when context is null, because scheduleJob is given the context.
        if (context != null) {
            ViewUtils.scheduleJob(context);
        }
    }
}
