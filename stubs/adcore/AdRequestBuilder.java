// Stand-in for Google Mobile Ads' AdRequest.Builder as the app-open ad code names it (adcore.AdRequestBuilder),
// not the real library: the ads stand-in's builder under that name.
package adcore;

public class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {
}
