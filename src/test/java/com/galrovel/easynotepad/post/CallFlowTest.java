/*
 * Robolectric tests that feed phone-state broadcasts to the receiver the manifest registers and
 * check what follows: ForegroundService's overlay window during a call, then the after-call screen
 * or its full-screen notification, or nothing when Settings turns the feature off. setUp grants
 * the phone and notification permissions, turns postCallScreen on and resets static call-tracking
 * fields on CallStateReceiver and MyApplication, which otherwise outlive a test. phoneState sends
 * one broadcast and idles the main looper so the receiver has run before the test asserts.
 * afterCall plays a full incoming call with this setup for PostScreenTest.
 */
package com.galrovel.easynotepad.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import call.receiver.CallStateReceiver;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.start.StartFlowTest;
import com.galrovel.easynotepad.post.activity.PostScreen_Activity;
import com.galrovel.easynotepad.post.receiver.CallReceiver;
import com.galrovel.easynotepad.post.service.ForegroundService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** A call as the phone reports it (ringing, off-hook, idle) to the receiver the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    /**
     * The test's application; its shadow records the permissions, broadcasts, service starts and
     * activity starts the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS);
        // The Settings switch the permission screen turns on.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("postCallScreen", true).commit();
        // Static call state reset so nothing from an earlier test's call remains when the first
        // broadcast arrives.
        CallStateReceiver.lastCallState = -1;
        CallStateReceiver.savedNumber = null;
        CallStateReceiver.isIncomingCall = false;
        CallStateReceiver.isOutgoingCall = false;
        CallStateReceiver.callStartDate = null;
        // Also a static, so it is reset between tests too.
        MyApplication.serviceStartAttempted = false;
    }

    @After
    public void tearDown() {
        StartFlowTest.closeActivities();
    }

    private void phoneState(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        // Every broadcast here carries 5551234, which later assertions find on the after-call
        // screen and in the notification.
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234");
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper; idling runs the receiver before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A whole incoming call from 5551234, overlay allowed: the screen the receiver starts once it ends. */
    static Intent afterCall() {
        // afterCall runs outside JUnit's lifecycle, so it builds its own instance and calls setUp
        // by hand.
        CallFlowTest call = new CallFlowTest();
        call.setUp();
        ShadowSettings.setCanDrawOverlays(true);
        call.phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        call.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        call.phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The receiver's start of the after-call screen, recorded when the idle state was handled.
        return shadowOf(call.app).getNextStartedActivity();
    }

    private static List<View> windows() {
        WindowManager manager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Views added through WindowManager, which the service's overlay windows are.
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    @Test
    public void twoCallsEachShowTheOverlayThenTheAfterCallScreenWithTheNumber() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // The manifest query must return CallReceiver first for the phone-state action.
        assertEquals(CallReceiver.class.getName(), app.getPackageManager()
                .queryBroadcastReceivers(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED), 0)
                .get(0).activityInfo.name);

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Robolectric only records the service start, so the test builds the service from that
        // intent and runs create and startCommand itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        // The service adds a single overlay window while ringing.
        assertEquals(1, windows().size());
        View popup = windows().get(0);
        // While ringing the popup offers the ringer mute.
        assertTrue(popup.findViewById(R.id.icSoundMute).isShown());
        // Its message button opens the quick replies; one hands an SMS with its text.
        assertTrue(popup.findViewById(R.id.icMessage).getWidth() > 0);
        popup.findViewById(R.id.icMessage).performClick();
        RecyclerView replies = popup.findViewById(R.id.quick_response_list);
        // Laid out by hand so the quick-reply rows exist as children; child 0 is the first reply.
        replies.measure(0, 0);
        replies.layout(0, 0, 1000, 1000);
        replies.getChildAt(0).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The popup's reply hands an SMS with no number, only the first quick reply's text.
        assertEquals("sms:", sms.getDataString());
        assertEquals(app.getString(R.string.quick_reply_1), sms.getStringExtra("sms_body"));

        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // Answered: the ringer button gives way to the microphone button.
        assertFalse(popup.findViewById(R.id.icSoundMute).isShown());
        assertTrue(popup.findViewById(R.id.icMute).isShown());
        AudioManager audio = app.getSystemService(AudioManager.class);
        popup.findViewById(R.id.icMute).performClick();
        // The popup's microphone button mutes the phone's microphone through AudioManager.
        assertTrue(audio.isMicrophoneMute());

        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The test destroys the service itself; the assertions check that this removes the window
        // and turns the microphone back on.
        service.destroy();
        assertTrue(windows().isEmpty());
        // The call is over: the phone's microphone is on again.
        assertFalse(audio.isMicrophoneMute());
        Intent after = shadowOf(app).getNextStartedActivity();
        assertEquals(PostScreen_Activity.class.getName(), after.getComponent().getClassName());
        assertEquals("Incoming call", after.getStringExtra("call_type"));
        // The launched screen must show the caller's number and be the one the static instance
        // points to.
        PostScreen_Activity screen = (PostScreen_Activity) StartFlowTest.launch(after);
        assertEquals("5551234", ((TextView) screen.findViewById(R.id.tvPostNumber)).getText().toString());
        assertEquals(screen, PostScreen_Activity.instance);

        // A second call is tracked as the first: the overlay again (over the screen), then a new after-call screen.
        int open = windows().size();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        assertEquals(open + 1, windows().size());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        service.destroy();
        // Ending the second call finishes the earlier screen and starts a new one.
        assertTrue(screen.isFinishing());
        assertEquals(PostScreen_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDialledCallKeepsTheNumberDialled() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // The dial broadcast is the only one with the number; the off-hook and idle ones after it
        // carry none, so the number must be kept from here.
        Intent dial = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
        dial.putExtra(Intent.EXTRA_PHONE_NUMBER, "5550000");
        app.sendBroadcast(dial);
        // The phone's own states of a dialled call carry no number.
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent after = shadowOf(app).getNextStartedActivity();
        assertEquals("Outgoing call", after.getStringExtra("call_type"));
        PostScreen_Activity screen = (PostScreen_Activity) StartFlowTest.launch(after);
        assertEquals("5550000", ((TextView) screen.findViewById(R.id.tvPostNumber)).getText().toString());
    }

    @Test
    public void withoutOverlayPermissionTheAfterCallScreenComesAsFullScreenNotification() {
        // No overlay permission: no activity may start; one notification on the PostCall channel
        // must carry the screen instead.
        ShadowSettings.setCanDrawOverlays(false);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);

        assertNull(shadowOf(app).getNextStartedActivity());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, manager.getActiveNotifications().length);
        android.app.Notification notification = manager.getActiveNotifications()[0].getNotification();
        assertEquals("PostCall", notification.getChannelId());
        assertNotNull(notification.fullScreenIntent);
        // The intent held by the full-screen PendingIntent, with the number and the flag saying it
        // came from the notification.
        Intent intent = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals("5551234", intent.getStringExtra("extra_mobile_number"));
        assertTrue(intent.getBooleanExtra("isOpenFromNotification", false));
    }

    @Test
    public void afterCallSwitchOffInSettingsShowsNothingAfterTheCall() {
        // Overrides setUp's true before the call, so the ended call must start nothing and post no
        // notification.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("postCallScreen", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications().length);
    }
}
