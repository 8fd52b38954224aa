// Stand-in for Google Mobile Ads' AdRequest as the app-open ad code names it (adcore.AdRequest), not the real
// library: the ads stand-in's request under that name.
package adcore;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
