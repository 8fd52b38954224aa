// Stand-in for Google Mobile Ads' AdLoadCallback as the app-open ad code names it (adload.AdLoadCallback), not
// the real library: kind tells which ad format it loads (3 app-open); onAdLoaded gets the ad as an Object.
package adload;

import adcore.LoadAdError;

public abstract class AdLoadCallback {

    public AdLoadCallback(int kind) {
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
