/*
 * Turns phone-call broadcasts into a per-call lifecycle that drives a service, native ads and a
 * post-call screen. onReceive maps each phone state string to 0 idle, 1 ringing or 2 off-hook and
 * ignores repeats of the last state. It keeps the number, start time and direction in static
 * fields, so they survive across receiver instances. Ringing and off-hook call
 * startForegroundService and loadNativeAd; idle hands the call to openPostCallActivity and clears
 * the call fields. The instance must be a CallReceiver, because the idle branch casts to it.
 */
package call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.analytics.EventLogger;
import app.ads.AdLoader;
import app.callpopup.CallPopupController;
import app.consent.AdConsent;
import app.permission.PermissionChecker;
import app.tasks.ServiceStarter;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.post.activity.PostScreen_Activity;
import com.galrovel.easynotepad.post.receiver.CallReceiver;
import com.galrovel.easynotepad.post.service.ForegroundService;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Monitors incoming and outgoing phone call states.
 * Starts the foreground service and loads native ads for the post-call screen.
 */
public abstract class CallStateReceiver extends BroadcastReceiver {
    /**
     * Popup created by startForegroundService when the service could not be started and overlays
     * are allowed; static so it outlives the receiver instance.
     */
    public static CallPopupController overlay;
    /**
     * Refreshed from Settings.canDrawOverlays at the start of each onReceive; one of the three
     * gates checked by loadNativeAd.
     */
    public boolean canDrawOverlay;
    /**
     * Refreshed from AdConsent.isAllowed in each onReceive; gates loadNativeAd and the call-start
     * analytics events.
     */
    public boolean hasPhonePermission;
    /**
     * Set to true at the start of every onReceive, so it never blocks a check made later in that
     * broadcast.
     */
    public boolean hasPhoneState;
    /**
     * Number of the current call. It is filled from the dialing broadcast or the incoming_number
     * extra and set back to null when the call goes idle.
     */
    public static String savedNumber;
    /**
     * Start time passed to openPostCallActivity at idle; it is not cleared there, so it holds
     * until the next call sets it.
     */
    public static Date callStartDate;
    /**
     * Marks a call that reached off-hook without ringing first while no call was marked; reset at
     * idle.
     */
    public static boolean isOutgoingCall;
    /**
     * Last mapped state; -1 before any broadcast, so the first state received is never treated as
     * a repeat.
     */
    public static int lastCallState = -1;
    /**
     * Set by ringing, or by off-hook right after ringing, unless an outgoing call is already
     * marked; reset at idle.
     */
    public static boolean isIncomingCall;
    /**
     * Set on ringing; the next off-hook or idle clears it and sends the isVoiceOptionEnabled
     * broadcast, so that broadcast goes out at most once per ringing.
     */
    public static boolean ifVoiceOptionStartRecording;

    /**
     * An ad is requested only when all three flags from onReceive are true, no unexpired ad is
     * held and ads are not disabled.
     */
    public final void loadNativeAd(final Context context) {
        if (this.canDrawOverlay && this.hasPhonePermission && this.hasPhoneState) {
            boolean isShowOpenAds = MyApplication.isShowOpenAds;
            if (!MyApplication.nativeAdDisabled) {
                Log.e("msg", "nativeLoadPostCall NativeTag googleNative call ");
                if (this.canDrawOverlay && this.hasPhonePermission && this.hasPhoneState) {
                    // With no ad held and no load running, a load starts and the post-call
                    // request is recorded. A held ad is dropped and reloaded once expired.
                    if (MyApplication.nativeAd != null || MyApplication.nativeAdLoading) {
                        // Age is measured from nativeAdLoadTime; for example, with a 60,000 ms
                        // expiry, an ad loaded at t=10,000 is dropped at any call from t=70,000
                        // on.
                        if (MyApplication.nativeAd != null) {
                            long currentTime = System.currentTimeMillis();
                            Log.e("msg", "NativeTag google PostCall Time Diff-->> " + (currentTime - MyApplication.nativeAdLoadTime) + "  ");
                            if (currentTime - MyApplication.nativeAdLoadTime >= MyApplication.nativeAdExpiryMillis) {
                                // While a load is already running, the expired ad is kept and only
                                // logged, so this path never starts a second load.
                                if (!MyApplication.nativeAdLoading) {
                                    // Clearing the load time and ad before reloading means the
                                    // expired ad can no longer be handed out.
                                    MyApplication.nativeAdLoadTime = 0L;
                                    MyApplication.nativeAd = null;
                                    new AdLoader(context, 20).load();
                                    EventLogger.logEvent(context, "NativeAd_Expired", "ExpiredNativeAd", "NativeAd");
                                }
                                Log.e("msg", "NativeTag google PostCall Time ad expired, loading a new ad ");
                            }
                        }
                        Log.e("msg", "NativeTag PostCall google native is not load ");
                    } else {
                        Log.e("msg", "NativeTag PostCall google native is loading  ");
                        // The post-call request flag is set only on this path, not when an expired
                        // ad is reloaded above.
                        MyApplication.postCallAdRequested = true;
                        new AdLoader(context, 20).load();
                    }
                }
            }
        }
    }

    /**
     * Each state change is compared with lastCallState, so a transition runs its branch once even
     * if the broadcast repeats.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Log.e("msgg", "onReceive call ");
        // The flags are refreshed before any branch, so the loadNativeAd calls later in this same
        // broadcast see current values.
        this.hasPhoneState = true;
        this.hasPhonePermission = AdConsent.isAllowed(context);
        this.canDrawOverlay = Settings.canDrawOverlays(context);
        // The dialing broadcast only records the dialed number and returns; the later off-hook
        // broadcast uses that number for the outgoing call.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.NEW_OUTGOING_CALL")) {
            Bundle bundleExtra = intent.getExtras();
            savedNumber = bundleExtra.getString("android.intent.extra.PHONE_NUMBER");
            Log.w("msgg", "onReceive:savedNumber " + savedNumber);
            Log.w("msgg", "onReceive: " + intent.getStringExtra("incoming_number"));
            return;
        }
        if (intent.getExtras() != null) {
            // A number already saved, such as the dialed one, is kept; only a null or empty value
            // is replaced by incoming_number.
            if (savedNumber == null || !(savedNumber == null || savedNumber.length() != 0)) {
                savedNumber = intent.getStringExtra("incoming_number");
            }
            Log.w("msgg", "onReceive111111:savedNumber " + savedNumber);
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // A missing state returns before lastCallState is written, so the next broadcast is
            // still compared with the earlier state.
            String state = bundle.getString("state");
            if (state == null) {
                return;
            }
            Bundle bundle2 = intent.getExtras();
            String stringExtra = bundle2.getString("incoming_number");
            Log.w("msgg", "onReceive222222:savedNumber " + stringExtra);
            // An unrecognised state string keeps the default 0 and is handled as idle.
            int i = 0;
            if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_IDLE)) {
                i = 0;
            } else if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                i = 2;
            } else if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_RINGING)) {
                i = 1;
            }
            Log.d("msgg", "onCallStateChanged:state " + i);
            // For example, two ringing broadcasts in a row run the ringing branch only once,
            // because the second returns here.
            if (lastCallState == i) {
                Log.v("msgg", "current state and lastState both are same!!!");
                return;
            }
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        // Reaching off-hook ends the ringing phase, so the pending voice-option
                        // broadcast is sent here once.
                        if (ifVoiceOptionStartRecording) {
                            ifVoiceOptionStartRecording = false;
                            Intent intent2 = new Intent("isVoiceOptionEnabled");
                            context.getApplicationContext().sendBroadcast(intent2);
                        }
                        startForegroundService(context);
                        Log.i("msgg", "onCallStateChanged:CALL_STATE_OFFHOOK " + i + "  lastState " + lastCallState + " isOutgoingCall-> " + isOutgoingCall + "  isIncomingCall-> " + isIncomingCall + " if-> " + (lastCallState != 1));
                        // Off-hook not preceded by ringing (last state -1, 0 or 2) is handled as
                        // an outgoing call; coming from ringing means an answered incoming call.
                        if (lastCallState != 1) {
                            PostScreen_Activity activity = PostScreen_Activity.instance;
                            if (activity != null) {
                                activity.onNewCall();
                            }
                            // The direction is set only when neither direction is marked;
                            // otherwise the flags and start time stay as they are.
                            if (!isOutgoingCall && !isIncomingCall) {
                                isOutgoingCall = true;
                                isIncomingCall = false;
                                callStartDate = new Date();
                                // Falls back to the broadcast's number only when nothing was saved
                                // from the dialing broadcast.
                                savedNumber = (savedNumber == null || savedNumber.length() == 0) ? stringExtra : savedNumber;
                                Log.w("msg", "onOutgoingCallStarted: " + callStartDate);
                                Log.d("msgg", "onCallStateChanged:postCallActivity2 " + PostScreen_Activity.instance);
                                if (this.hasPhonePermission && this.hasPhoneState) {
                                    EventLogger.logEvent(context, "outgoing_call", "outgoing_call", "onOutgoingCallStarted");
                                }
                            }
                            loadNativeAd(context);
                        } else if (!isOutgoingCall) {
                            isIncomingCall = true;
                            callStartDate = new Date();
                            savedNumber = (savedNumber == null || savedNumber.length() == 0) ? stringExtra : savedNumber;
                            Log.w("msg", "onIncomingCallAnswered: " + callStartDate);
                            loadNativeAd(context);
                        }
                    }
                } else {
                    Log.i("msgg", "onCallStateChanged:CALL_STATE_RINGING " + i + " isOutgoingCall-> " + isOutgoingCall + " isIncomingCall-> " + isIncomingCall);
                    ifVoiceOptionStartRecording = true;
                    startForegroundService(context);
                    PostScreen_Activity activity = PostScreen_Activity.instance;
                    if (activity != null) {
                        activity.onNewCall();
                    }
                    if (!isOutgoingCall) {
                        isIncomingCall = true;
                        callStartDate = new Date();
                        // Unlike the off-hook paths, ringing always replaces the saved number with
                        // the broadcast's number.
                        savedNumber = stringExtra;
                        Log.d("msgg", "onCallStateChanged:postCallActivity1 " + PostScreen_Activity.instance);
                        if (this.hasPhonePermission && this.hasPhoneState) {
                            EventLogger.logEvent(context, "incoming_call", "incoming_call", "onIncomingCallStarted");
                        }
                    }
                    // Requested on every ringing, whatever the call direction.
                    loadNativeAd(context);
                }
            } else {
                // An idle with the voice option still pending means off-hook never came; the
                // broadcast is sent here instead.
                if (ifVoiceOptionStartRecording) {
                    ifVoiceOptionStartRecording = false;
                    Intent intent2 = new Intent("isVoiceOptionEnabled");
                    context.getApplicationContext().sendBroadcast(intent2);
                }
                Log.i("msgg", "onCallStateChanged:CALL_STATE_IDLE " + i + " lastState " + lastCallState + " isIncoming-> " + isIncomingCall + " isOutgoingCall-> " + isOutgoingCall);
                // Guards against an idle with no recorded start, so openPostCallActivity never
                // gets a null start date; the duration is then about zero.
                if (callStartDate == null) {
                    callStartDate = new Date();
                }
                // Idle straight after ringing means the call was never answered; the post-call
                // screen still opens, and only this path also requests an ad.
                if (lastCallState == 1) {
                    if (isIncomingCall) {
                        Log.w("msg", "onIncomingCallEnded: ");
                        ((CallReceiver) this).openPostCallActivity(context, savedNumber, callStartDate, new Date(), "Incoming call");
                    } else {
                        Log.w("msg", "onOutgoingCallEnded: ");
                        ((CallReceiver) this).openPostCallActivity(context, savedNumber, callStartDate, new Date(), "Outgoing call");
                    }
                    loadNativeAd(context);
                } else if (isIncomingCall) {
                    Log.w("msg", "onIncomingCallEnded: ");
                    ((CallReceiver) this).openPostCallActivity(context, savedNumber, callStartDate, new Date(), "Incoming call");
                } else {
                    Log.w("msg", "onOutgoingCallEnded: ");
                    ((CallReceiver) this).openPostCallActivity(context, savedNumber, callStartDate, new Date(), "Outgoing call");
                }
                // Only the number and direction are cleared; callStartDate stays as it is, and
                // lastCallState becomes 0 just below.
                savedNumber = null;
                isIncomingCall = false;
                isOutgoingCall = false;
            }
            // Written after the branches, so every check above compares against the previous
            // state.
            lastCallState = i;
        }
    }

    /**
     * Only one attempt is made per call. Once serviceStartAttempted is set, later broadcasts return
     * at once until CallReceiver's end-of-call reset clears it.
     */
    public static void startForegroundService(Context context) {
        if (com.galrovel.easynotepad.MyApplication.serviceStartAttempted) {
            return;
        }
        // Reset for each attempt, so the overlay check at the end reflects only this attempt.
        com.galrovel.easynotepad.MyApplication.serviceStarted = false;
        // On API 33 and up, a non-zero permission check skips the start and leaves
        // serviceStartAttempted false, so the overlay fallback may run and a later broadcast can
        // try again.
        if (Build.VERSION.SDK_INT >= 33 && PermissionChecker.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            com.galrovel.easynotepad.MyApplication.serviceStarted = false;
        } else {
            // Set before the try, so a start that throws still counts as the one attempt.
            com.galrovel.easynotepad.MyApplication.serviceStartAttempted = true;
            try {
                Intent intent = new Intent(context, ForegroundService.class);
                context.startService(intent);
                com.galrovel.easynotepad.MyApplication.serviceStarted = true;
            } catch (Exception e2) {
                // When the plain start throws, API 26 and up retries through ServiceStarter with
                // the application context; below 26 nothing more is tried and serviceStarted stays
                // false.
                try {
                    if (Build.VERSION.SDK_INT >= 26) {
                        Context context2 = context.getApplicationContext();
                        Context context3 = context.getApplicationContext();
                        Intent serviceIntent = new Intent(context3, ForegroundService.class);
                        ServiceStarter.startForegroundService(context2, serviceIntent);
                        com.galrovel.easynotepad.MyApplication.serviceStarted = true;
                    }
                } catch (Exception e) {
                    StringBuilder message = new StringBuilder().append("startService CALL Exception e1 ");
                    String str = e.getMessage();
                    Log.e("msg", message.append(str).toString());
                    com.galrovel.easynotepad.MyApplication.serviceStarted = false;
                }
            }
        }
        // Fall back to the overlay popup when the service could not be started
        if (!com.galrovel.easynotepad.MyApplication.serviceStarted && Settings.canDrawOverlays(context)) {
            // Also set here, so a later broadcast in the same call does not show a second popup.
            com.galrovel.easynotepad.MyApplication.serviceStartAttempted = true;
            overlay = new CallPopupController(context);
            overlay.show();
        }
    }
}
