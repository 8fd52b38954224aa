// Stand-in for Google Mobile Ads' settings manager as the app names it (adsclient.AdsSettingsController),
// not the real library. No network: initialising only logs, and every ad load made later fails.
package adsclient;

import android.content.Context;
import android.util.Log;

import adsconfig.RequestConfig;

public class AdsSettingsController {
    private static AdsSettingsController instance;

    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object settingsService;
    public Object requestConfiguration = new RequestConfig();

    public static synchronized AdsSettingsController getInstance() {
        if (instance == null) {
            instance = new AdsSettingsController();
        }
        return instance;
    }

    /** Binds the settings service; here a local one that keeps what it is given. */
    public void connectService(Context context) {
        if (settingsService == null) {
            settingsService = new AdsSettingsService();
        }
    }

    public void initializeNow(Context context) {
        Log.i("Ads", "MobileAds stand-in initialised: no ads will load");
        synchronized (stateLock) {
            isInitializing = false;
            isInitialized = true;
        }
    }
}
