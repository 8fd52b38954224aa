package com.galrovel.easynotepad.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * For tests of other packages (run with {@code @Config(shadows = FullScreenIntentShadow.class)}):
 * onboarding passed, language chosen, permissions granted, the app is started from the launcher
 * and the Home screen the splash opens is returned.
 */
public final class FromLauncher {
    private FromLauncher() {
    }

    public static AppCompatActivity home() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("pref_is_first_time", false)
                .putBoolean("pref_language_screen_opened", true).apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        FullScreenIntentShadow.granted = true;
        Activity splash = StartFlowTest.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartFlowTest.PKG + "HomeActivity", next.getComponent().getClassName());
        AppCompatActivity home = (AppCompatActivity) StartFlowTest.launch(next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return home;
    }

    /** Taps a row of Home's drawer and returns the intent of the screen it starts. */
    public static Intent drawer(Activity home, int row) {
        home.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(home).getNextStartedActivity();
    }
}
