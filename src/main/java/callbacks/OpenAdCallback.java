package callbacks;

import app.ads.AdShowCallback;

/**
 * The listener for the app-open ad shown when the app returns to the foreground. Nothing waits on
 * that ad: the user is already on the screen they came back to, and the manager reloads by itself.
 */
public final class OpenAdCallback implements AdShowCallback {
    @Override
    public void onFinished() {
        // Nothing to resume after the ad.
    }
}
