/*
 * Static helpers that keep ad-services request builders and the per-activity transition override
 * in one place, each a single call to the platform API.
 */
package com.galrovel.easynotepad.ads;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;

public abstract class ApiCompat {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void stub() {
    }

    public static void noOp() {
    }

    public static void overrideTransition(Activity activity, int i, int i2) {
        // Override type 0 and background colour 0 are fixed; i and i2 become the enter and exit
        // animations.
        activity.overrideActivityTransition(0, i, i2, 0);
    }
}
