package com.galrovel.easynotepad.start;

import android.app.NotificationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

/** Robolectric's notification manager with the full-screen intent grant (API 34+) the test sets. */
@Implements(NotificationManager.class)
public class FullScreenIntentShadow extends ShadowNotificationManager {
    public static boolean granted;

    @Implementation(minSdk = 34)
    protected boolean canUseFullScreenIntent() {
        return granted;
    }
}
