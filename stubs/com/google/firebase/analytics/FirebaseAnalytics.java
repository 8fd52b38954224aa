// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), not the real library.
// No network: getInstance gives the one instance; the app logs no events to it.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
