// Stand-in for Google Mobile Ads' FullScreenContentCallback as the app-open ad code names it
// (adcore.FullScreenContentCallback), not the real library.
package adcore;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
