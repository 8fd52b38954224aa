// Stand-in for Google Mobile Ads' initialisation job as the app names it (adsclient.InitializationTask),
// not the real library: it initialises on the thread it runs on (kind 0 background, 1 alternate).
package adsclient;

import android.content.Context;

public class InitializationTask implements Runnable {
    public final AdsSettingsController settings;
    public final Context context;

    public InitializationTask(AdsSettingsController settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initializeNow(context);
    }
}
