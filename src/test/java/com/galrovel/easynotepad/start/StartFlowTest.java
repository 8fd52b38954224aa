/*
 * Drives the start of the app from the manifest's launcher intent. The splash sends the user to
 * onboarding, the language screen or Home depending on the stored "Prefs" flags and on the runtime
 * permissions, overlay and full-screen-intent grants each test sets. launch builds a screen from
 * an intent and records its controller in the static launched list. HomeFlowTest and FromLauncher
 * share that list, and closeActivities destroys everything in it after each test. Started screens
 * are checked by popping Robolectric's queue of started intents. tearDown also turns night mode
 * off and sets the default locale back to US.
 */
package com.galrovel.easynotepad.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenAdManager;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * J1 to J3: the app is started from the manifest's launcher and driven through the splash, the
 * onboarding (PermissionActivity, PermissionSettingInfoActivity) and the language screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullScreenIntentShadow.class)
public class StartFlowTest {

    /**
     * The prefix of every activity class name the tests compare against.
     */
    static final String PKG = "com.galrovel.easynotepad.views.activities.";

    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The field is static and outlives each test, so the full-screen grant starts refused
        // every time.
        FullScreenIntentShadow.granted = false;
    }

    /**
     * Loads the class named by the intent's component, so the intent must be explicit.
     * Robolectric's setup runs the activity through create, start and resume before the controller
     * is recorded for closeActivities.
     */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        launched.add(screen);
        return screen.get();
    }

    /**
     * Static, so it is shared by every test class run in the same JVM until closeActivities clears
     * it.
     */
    static final java.util.List<ActivityController<? extends Activity>> launched = new java.util.ArrayList<>();

    /**
     * Robolectric leaves a test's activities alive: their lists would still take late database answers
     * and lay out during the next test's set-up. Each test's screens are destroyed at its end.
     */
    public static void closeActivities() {
        for (ActivityController<? extends Activity> screen : launched) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        launched.clear();
    }

    /**
     * Robolectric never destroys a test's activities, so AppCompat keeps them registered; a later
     * night mode change would recreate them on a looper reset since. Tests that change the mode
     * forget them first, and put the mode back with none registered.
     */
    public static void forgetEarlierActivities() throws Exception {
        // A private static field, read with a null target. Clearing it unregisters every delegate
        // at once.
        java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    /** Launches the manifest's launcher activity and returns the screen it goes on to. */
    Intent startApp() throws Exception {
        // Eleven seconds of fake time lets every delay the splash posts run before its start is
        // checked.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(PKG + "SplashActivity", splash.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash moved on", next);
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Tests call this first and then take back one grant to choose a path.
     */
    void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        FullScreenIntentShadow.granted = true;
    }

    @Test
    public void missingOverlayPermissionGoesToOnboarding() throws Exception {
        // The flags as they are after onboarding and the language step; only the missing overlay
        // grant sends the app back to PermissionActivity.
        prefs.edit().putBoolean("pref_is_first_time", false).putBoolean("pref_language_screen_opened", true).apply();
        grantAll();
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(PKG + "PermissionActivity", startApp().getComponent().getClassName());
    }

    @Test
    public void onboardingPassedAndLanguageChosenGoesHomeWithoutAnAd() throws Exception {
        // This test stores dark mode, so earlier screens are forgotten before the mode can be
        // applied.
        forgetEarlierActivities();
        prefs.edit().putBoolean("pref_is_first_time", false).putBoolean("pref_language_screen_opened", true)
                .putBoolean("pref_is_dark_mode", true).apply();
        grantAll();
        Intent next = startApp();
        assertEquals(PKG + "HomeActivity", next.getComponent().getClassName());
        // startApp has already popped the Home intent, so null here means that no second Home was
        // started.
        assertNull("dark mode stored: one Home is started", shadowOf(app).getNextStartedActivity());
        Activity home = launch(next);
        // The mask keeps only the night bits of uiMode.
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                home.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
        // No ad is loaded in the test, so Home hides the shimmer placeholder and leaves the banner
        // frame empty.
        assertEquals("no ad: its placeholder goes", View.GONE,
                home.findViewById(R.id.loading_home_native).findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(0, ((android.view.ViewGroup) home.findViewById(R.id.fl_main_banner)).getChildCount());
        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(home.getString(R.string.in_app_name),
                ((android.widget.TextView) home.findViewById(R.id.textView_toolBarTitle)).getText().toString());
    }

    @Test
    public void returnToTheForegroundAsksForAnAppOpenAdAndHomeStays() throws Exception {
        // The manifest's lifecycle provider, created as Android creates it when the app starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        prefs.edit().putBoolean("pref_is_first_time", false).putBoolean("pref_language_screen_opened", true).apply();
        grantAll();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // These controllers are built directly rather than through launch, so they are not in
        // launched, and this test stops them itself.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(Class.forName(PKG + "SplashActivity").asSubclass(Activity.class), launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<? extends Activity> home = Robolectric.buildActivity(Class.forName(PKG + "HomeActivity").asSubclass(Activity.class), next).setup();
        // The splash is destroyed so that only Home is left when the app moves between background
        // and foreground.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppOpenAdManager ads = ((MyApplication) app).appOpenAdManager;
        // After set-up no ad request is pending, so the check after restart can only pass because
        // of the return to the foreground.
        assertFalse(ads.isLoading);

        home.pause().stop();
        // One second of fake time lets the delayed background event run before Home comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart();
        // The request starts during restart, before resume.
        assertTrue("back in the foreground the app asks for an app-open ad", ads.isLoading);
        home.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // By this point the request has ended without an ad, and Home is still open.
        assertFalse(ads.isLoading);
        assertNull(ads.appOpenAd);
        assertFalse(home.get().isFinishing());
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void continueNeedsThePrivacyBoxThenMovesOn() throws Exception {
        // With fresh preferences the first-time flag counts as true, so the splash opens
        // PermissionActivity.
        Activity permission = launch(startApp());
        permission.findViewById(R.id.btnContinue).performClick();
        assertEquals("Plzz... Check our privacy policy !!!", ShadowToast.getTextOfLatestToast());
        // The default of true shows the flag was not written by the refused tap.
        assertTrue(prefs.getBoolean("pref_is_first_time", true));

        // Tapping the policy link opens it in a view intent and also ticks the privacy box.
        permission.findViewById(R.id.tvPrivacyPolicy).performClick();
        Intent policy = shadowOf(permission).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy.example/privacy-policy.html", policy.getDataString());
        assertTrue(((CheckBox) permission.findViewById(R.id.checkBox)).isChecked());

        grantAll();
        // With the box ticked and every grant given, Continue stores the flag, opens the language
        // screen and finishes.
        permission.findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("pref_is_first_time", true));
        assertEquals(PKG + "LanguageActivity", shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void phoneStepAsksThroughDexter() throws Exception {
        Activity permission = launch(startApp());
        // The phone step asks through Dexter's own activity, which is started from the application
        // context, so it is popped from the application's queue.
        permission.findViewById(R.id.btnPhonePermission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals("com.karumi.dexter.DexterActivity", ask.getComponent().getClassName());

        // Refused for good: the app offers its settings page.
        ActivityController<? extends Activity> dexter = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(dexter.get()).getLastRequestedPermission();
        // Every requested permission is answered as denied. That counts as a permanent refusal, so
        // the app shows its dialog, whose OK button opens the app's system settings page.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        dexter.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permission).getNextStartedActivity().getAction());
        dexter.pause().stop().destroy();

        // Allowed: the step is done.
        grantAll();
        permission.findViewById(R.id.btnPhonePermission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second Dexter activity is built from the next queued intent. It finds the permissions
        // already granted, so the button ends up disabled.
        Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(permission.findViewById(R.id.btnPhonePermission).isEnabled());
    }

    @Test
    public void overlayTappedTwiceOpensTheNextScreenOnceWhenAllowed() throws Exception {
        grantAll();
        ShadowSettings.setCanDrawOverlays(false);
        Activity permission = launch(startApp());
        permission.findViewById(R.id.btnOverlayPermission).performClick();
        permission.findViewById(R.id.btnOverlayPermission).performClick();
        while (shadowOf(permission).getNextStartedActivity() != null) {
            // the settings screen and the hint, twice
        }
        // Only this app-op change, with no activity result delivered, moves the screen on.
        android.app.AppOpsManager appOps = app.getSystemService(android.app.AppOpsManager.class);
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(),
                app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        assertEquals(PKG + "LanguageActivity", shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        // The two taps together produce a single start of the language screen.
        assertNull(shadowOf(permission).getNextStartedActivity());
    }

    @Test
    public void overlayStepOpensSettingsWithTheHintScreen() throws Exception {
        // Unlike grantAll, this leaves the full-screen grant refused (as set up) and does not
        // grant the overlay.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.POST_NOTIFICATIONS);
        Activity permission = launch(startApp());
        permission.findViewById(R.id.btnOverlayPermission).performClick();
        // While the full-screen grant is refused, the overlay button first opens that grant's
        // settings page.
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, shadowOf(permission).getNextStartedActivity().getAction());
        FullScreenIntentShadow.granted = true;
        permission.findViewById(R.id.btnOverlayPermission).performClick();
        // Robolectric hands back the last started activity first.
        Intent hint = shadowOf(permission).getNextStartedActivity();
        assertEquals(PKG + "PermissionSettingInfoActivity", hint.getComponent().getClassName());
        Intent settings = shadowOf(permission).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // The result is CANCELED, yet the screen moves on because it reads the overlay grant
        // itself rather than the result code.
        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(PKG + "LanguageActivity", shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permission.isFinishing());

        Activity info = launch(hint);
        assertFalse(((android.widget.TextView) info.findViewById(R.id.tvTitle)).getText().toString().isEmpty());
        // Tapping the bottom card leaves the hint open; tapping the root view closes it.
        info.findViewById(R.id.loutBottom).performClick();
        assertFalse(info.isFinishing());
        ((android.view.ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void chosenLanguageIsSavedAndHomeOpens() throws Exception {
        // The first-time flag is cleared but the language flag is not, so the splash opens the
        // language screen marked as coming from the splash.
        prefs.edit().putBoolean("pref_is_first_time", false).apply();
        grantAll();
        Intent next = startApp();
        assertEquals(PKG + "LanguageActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_is_from_splash", false));
        Activity language = launch(next);
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // There are 21 languages. measure(0, 0) asks for an unspecified size, and the 4000 px tall
        // layout gives rows 0 and 1 their holders.
        assertEquals(21, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Hindi selected", ShadowToast.getTextOfLatestToast());
        // The list is laid out again so the rebound rows show the new selection.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chkLanguage)).isChecked());
        // The marked row's background takes the tint that sets it apart.
        assertEquals(language.getColor(R.color.theme_color),
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutLanguageBg).getBackgroundTintList().getDefaultColor());
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chkLanguage)).isChecked());
        // Close stores the chosen code, the language name and the screen flag, and starts Home
        // marked as opened from the language screen.
        language.findViewById(R.id.imageView_close).performClick();
        assertEquals("hi", prefs.getString("pref_language_code", null));
        assertEquals("Hindi", prefs.getString("pref_language", null));
        assertTrue(prefs.getBoolean("pref_language_screen_opened", false));
        Intent home = shadowOf(language).getNextStartedActivity();
        assertEquals(PKG + "HomeActivity", home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isOpenFromLanguage", false));
        Activity homeScreen = launch(home);
        // Home's configuration takes its locale from the stored code.
        assertEquals("hi", homeScreen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Home and its drawer read Hindi.
        homeScreen.findViewById(R.id.layout_calendar).performClick();
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) homeScreen.findViewById(android.R.id.content)).getChildAt(0);
        homeScreen.findViewById(R.id.imageView_drawer).performClick();
        HomeFlowTest.slide(drawer);
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        assertEquals("कैलेंडर", ((android.widget.TextView) homeScreen.findViewById(R.id.textView_toolBarTitle)).getText().toString());
        assertEquals("संग्रहित करें", ((android.widget.TextView) homeScreen.findViewById(R.id.tvArchive)).getText().toString());
        assertEquals("ट्रैश", ((android.widget.TextView) homeScreen.findViewById(R.id.tvTrash)).getText().toString());
    }

    @After
    public void tearDown() {
        // Screens are closed first; then night mode and the default locale are set back for the
        // next test.
        closeActivities();
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        java.util.Locale.setDefault(java.util.Locale.US);
    }
}
