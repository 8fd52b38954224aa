// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), not the real library.
// No network: a fetch activates nothing (its task answers false), so the config keeps its defaults.
// The tasks are real ones from play-services-tasks.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Log.i("FirebaseRemoteConfig", "Stand-in: fetch timeout " + settings.getFetchTimeoutInSeconds()
                + " s, minimum fetch interval " + settings.getMinimumFetchIntervalInSeconds() + " s");
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        Log.i("FirebaseRemoteConfig", "Stand-in: no network, defaults stay active");
        return Tasks.forResult(false);
    }
}
