/*
 * Runnable that leaves the splash screen for a prepared intent. With id 0 it navigates only when
 * no ad is showing, and marks the activity as navigating first. Any other id starts the intent and
 * finishes the splash activity unconditionally.
 */
package app.callbacks;

import android.content.Intent;

import com.galrovel.easynotepad.views.activities.SplashActivity;

import app.base.ErrorLogger;

public final class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public final Intent nextIntent;
    public final int id;

    public SplashRunnable(SplashActivity activity, Intent intent, int id) {
        this.id = id;
        this.activity = activity;
        this.nextIntent = intent;
    }

    public final void run() {

        Intent intent = this.nextIntent;
        SplashActivity activity = this.activity;
        switch (id) {
            case 0:

                ErrorLogger.logError("MyApplicationOpenADS",
                        "splashLoadAd screenTimeOver is over adsIsLoad " + activity.isAdShowing() + " ");
                // When an ad is showing, this path neither starts the next activity nor finishes
                // the splash screen.
                if (!activity.isAdShowing()) {
                    // The navigating flag is set before startActivity and finish are called.
                    activity.setNavigating(true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            default:

                activity.startActivity(intent);
                activity.finish();
                break;
        }

    }
}
