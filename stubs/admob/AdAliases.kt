// Stand-in names for Google Mobile Ads as the app imports them (package admob), not the real library: each is
// an alias of the stand-in under com.google.android.gms.ads.
package admob

typealias AdEventListener = com.google.android.gms.ads.AdListener
typealias AdLoadError = com.google.android.gms.ads.LoadAdError
typealias AdLoadRequest = com.google.android.gms.ads.AdRequest
typealias AdLoadRequestBuilder = com.google.android.gms.ads.AdRequest.Builder
typealias AdLoaderBuilder = com.google.android.gms.ads.AdLoader.Builder
typealias BannerAdView = com.google.android.gms.ads.AdView
typealias BannerSize = com.google.android.gms.ads.AdSize
typealias FullScreenAdCallback = com.google.android.gms.ads.FullScreenContentCallback
typealias FullScreenAdError = com.google.android.gms.ads.AdError
