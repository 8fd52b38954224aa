package com.galrovel.easynotepad.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import p8.g_2;

/** J32 consent: gathering ends once, later, with no error, and ads may then be requested. */
@RunWith(RobolectricTestRunner.class)
public class GoogleMobileAdsConsentManagerTest {

    @Test
    public void gatherConsentEndsWithoutErrorAndAdsMayBeRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);
        List<g_2> results = new ArrayList<>();

        manager.gatherConsent(activity, results::add);
        assertTrue("the listener never runs inside the call", results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertTrue(manager.getCanRequestAds());
        assertFalse(manager.isPrivacyOptionsRequired());
    }
}
