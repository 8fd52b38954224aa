/*
 * Acts as a Kotlin zero-argument function on the splash screen: invoking it opens the screen for
 * the stored Intent and finishes the SplashActivity. Both flag values lead to the same navigation;
 * any nonzero flag also writes a log line before starting the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.galrovel.easynotepad.views.activities.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextScreenAction extends Lambda implements Function0 {
    public final SplashActivity activity;
    public final Intent intent;
    public final int myFlag;

    public NextScreenAction(SplashActivity activity, Intent intent, int flag) {
        super(0);
        this.myFlag = flag;
        this.activity = activity;
        this.intent = intent;
    }

    public final void openNextScreen() {
        SplashActivity activity = this.activity;
        Intent intent = this.intent;
        switch (myFlag) {
            case 0:
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SplashActivity.splashAd;
                // Calling finish after startActivity removes the splash screen from the back
                // stack, so pressing Back on the next screen does not return to it.
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                Log.e("SplashLoad", "splash onCreate Next screen");
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (myFlag) {
            case 0:
                openNextScreen();
                return Unit.INSTANCE;
            default:
                openNextScreen();
                return Unit.INSTANCE;
        }
    }
}
