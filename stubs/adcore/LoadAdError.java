// Stand-in for Google Mobile Ads' LoadAdError as the app-open ad code names it (adcore.LoadAdError), not the
// real library: every app-open load gets one, as there is no network and no ad.
package adcore;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
