// Stand-in name for Google Mobile Ads' native ad as the app imports it (admobnative.NativeAdData), not the real
// library: an alias of the stand-in com.google.android.gms.ads.nativead.NativeAd.
package admobnative

typealias NativeAdData = com.google.android.gms.ads.nativead.NativeAd
