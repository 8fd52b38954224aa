/*
 * Provides static ad helpers: a width-based banner size, a connectivity check, on-demand loaders
 * that put native or banner ads into a FrameLayout and hide a ShimmerFrameLayout placeholder, and
 * an interstitial pacing routine. The big, list and small native loaders share one cached ad and
 * one loading flag in MyApplication, so an ad fetched by any of them is reused by the next call of
 * any other until an impression or paid event clears it. The populate methods register and fill
 * the asset views of an inflated NativeAdView before attaching the ad to it. The showinterads
 * overloads share a click counter in MyApplication and the preloaded SplashActivity.splashAd,
 * showing that ad only when the counter is zero and then continuing by finishing, starting an
 * intent or calling back.
 */
package com.galrovel.easynotepad.ads

import admob.AdEventListener
import admob.AdLoadError
import admob.AdLoadRequest
import admob.AdLoadRequestBuilder
import admob.AdLoaderBuilder
import admob.BannerAdView
import admob.BannerSize
import admob.FullScreenAdCallback
import admob.FullScreenAdError
import admobnative.NativeAdData
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.galrovel.easynotepad.MyApplication
import com.galrovel.easynotepad.R
import com.galrovel.easynotepad.views.activities.SplashActivity
import app.callbacks.InterstitialAdLoader

/**
 * All helpers live in the companion object, so callers use them without an instance; the
 * suppression covers the deprecated defaultDisplay and getMetrics calls used to measure the
 * screen.
 */
@Suppress("DEPRECATION")
class LoadConfigs {

    /**
     * Continuation passed to the third showinterads overload; it is invoked once the ad flow ends,
     * whether the ad was dismissed, failed to show, or was not shown at all.
     */
    interface AdsCallback {
        fun adscallback()
    }

    /**
     * Holds no state of its own; all ad state read and written here lives in MyApplication and
     * SplashActivity.
     */
    companion object {

        /**
         * Builds a banner size whose width is the full screen width in dp and whose height follows
         * the aspect ratio of the closest standard banner, capped by screen height. For example, a
         * 411 dp wide and 891 dp tall screen gives 411 not over 432, so round(411 / 320 * 50) =
         * 64; the cap is min(90, round(0.15 * 891) = 134) = 90; the result is BannerSize(411,
         * max(min(64, 90), 50)) = 411 x 64.
         */
        fun getAdSizemini(activity: Activity): BannerSize {
//            Determine the screen width (less decorations) to use for the ad width.
            val display = activity.windowManager.defaultDisplay
            // Raw pixel metrics of the default display; dividing by density below turns them into
            // dp, which BannerSize expects.
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // Truncated, not rounded, so a 411.4 dp width becomes 411.
            val adWidth = (adWidthPixels / density).toInt()
            val applicationContext = activity.applicationContext
            // Prefers the application context for resources and falls back to the activity when it
            // is null.
            val context = applicationContext ?: activity
            val resources = context.resources
            val displayMetrics = resources?.displayMetrics
            // Screen height in dp, rounded; -1 marks that resources, metrics or configuration were
            // unavailable and selects the invalid size below.
            val heightPixels = if (resources == null
                || displayMetrics == null
                || resources.configuration == null)
            -1 else
                Math.round(displayMetrics.heightPixels.toFloat() / displayMetrics.density)
            // Even the INVALID size reaches the isAdaptive assignment below.
            val adSize = if (heightPixels == -1) {
                BannerSize.INVALID
            } else {
                val maxHeight = 90
                // Fifteen percent of the screen height in dp, so on short screens the banner never
                // takes more than that share.
                val maxHeightPercentageOfTotalHeight = 0.15f * heightPixels
                val heightForDevice = Math.round(maxHeightPercentageOfTotalHeight)
                // The height ceiling is the smaller of 90 dp and that fifteen percent; on a 500 dp
                // tall screen this is min(90, 75) = 75.
                val heightPercentOfScreenHeight = Math.min(maxHeight, heightForDevice)
                // Banner height that keeps the aspect ratio of the standard sizes for this width
                val width_value_modified = if (adWidth > 655) {
                    Math.round(adWidth / 728.0f * 90.0f)
                } else if (adWidth > 632) {
                    81
                } else if (adWidth > 526) {
                    Math.round(adWidth / 468.0f * 60.0f)
                } else if (adWidth > 432) {
                    68
                } else {
                    Math.round(adWidth / 320.0f * 50.0f)
                }
                // Clamps the ratio-based height to the ceiling, then raises it to at least 50 dp,
                // so the floor wins when the ceiling is under 50; for a 700 dp width, round(700 /
                // 728 * 90) = 87, limited by the 90 cap to 87.
                BannerSize(adWidth, Math.max(Math.min(width_value_modified, heightPercentOfScreenHeight), 50))
            }
            // Set on every returned size, including INVALID.
            adSize.isAdaptive = true
            return adSize
        }

        /**
         * Reports whether the currently active network advertises internet capability; it does not
         * contact any server.
         */
        fun isInternetAvailable(context: Context): Boolean {

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // NetworkCapabilities tell whether the active network has an internet connection

            val network = connectivityManager.activeNetwork ?: return false
            // A missing active network or missing capabilities both count as offline, so every
            // loader then just hides its shimmer.
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Only NET_CAPABILITY_INTERNET is consulted; other capabilities such as validation are
            // not checked.
            return when {
                activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> true
               else -> false
            }
        }
        /**
         * Shows a native ad in the big layout inside frameLayout. The ad comes from the shared
         * MyApplication cache when present; otherwise a new load is started unless one is already
         * running. In every path that does not show an ad immediately, the shimmer is hidden once
         * the outcome is known.
         */
        fun ondemand_native(
            context: Context, frameLayout: FrameLayout,
            simmerframelayout: ShimmerFrameLayout, native_id: String
        ) {
            // Offline calls skip both the cache and the load and only hide the placeholder.
            if (isInternetAvailable(context)){
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Reuse path: a cached ad from any of the three shared-cache loaders is shown here
                // without a network request.
                if (MyApplication.cachedNativeAd != null) {
                    val adView = inflater.inflate(R.layout.ads_native_big, null) as NativeAdView
                    try {
                        // Binding errors such as a missing view id or a wrong view type are
                        // printed and swallowed, so the partly filled view is still attached
                        // below.
                        populateBigAdView(MyApplication.cachedNativeAd!!, adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    simmerframelayout.visibility = View.GONE
                    // Clears the cache once the ad reports a paid event, so the next call loads a
                    // fresh ad instead of showing this one again.
                    MyApplication.cachedNativeAd!!.setOnPaidEventListener { MyApplication.cachedNativeAd = null }
                } else if (!MyApplication.isNativeAdLoading) {
                    val builder = AdLoaderBuilder(context, native_id)
                    MyApplication.isNativeAdLoading = (true)
                    // The loaded ad is cached before display, so a call made before its impression
                    // reuses it through the branch above.
                    builder.forNativeAd { nativeAd ->
                        MyApplication.cachedNativeAd = nativeAd
                        val adView = inflater.inflate(R.layout.ads_native_big, null) as NativeAdView
                        try {
                            populateBigAdView(nativeAd, adView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                    }
                    // Listener callbacks keep the shared state consistent: an impression empties
                    // the cache, and both failure and success reset the loading flag and hide the
                    // shimmer.
                    builder.withAdListener(object : AdEventListener() {
                        // After an impression the cached ad is dropped, so later calls fetch a new
                        // one.
                        override fun onAdImpression() {
                            MyApplication.cachedNativeAd = null
                        }

                        // On failure nothing is added to frameLayout; only the placeholder
                        // disappears and the flag is cleared so a later call can retry.
                        override fun onAdFailedToLoad(error: AdLoadError) {
                            simmerframelayout.visibility = View.GONE
                            MyApplication.isNativeAdLoading = (false)
                        }

                        override fun onAdLoaded() {
                            MyApplication.isNativeAdLoading = (false)
                            simmerframelayout.visibility = View.GONE
                        }
                    })
                    // The request carries no extra targeting; the builder is used with its
                    // defaults.
                    val adLoader = builder.build()
                    adLoader.loadAd(AdLoadRequest(AdLoadRequestBuilder()))
                } else {
                    // Another load is already running, so this call shows nothing and only hides
                    // its own placeholder; the ad from that load goes to the container of the call
                    // that started it.
                    simmerframelayout.visibility = View.GONE
                }
            }
            else{
                // Offline: no ad, placeholder hidden.
                simmerframelayout.visibility = View.GONE
            }

        }

        /**
         * Same flow as ondemand_native but with the list layout and populatemediumAdView, and with
         * log messages for each stage; it shares the same cache and loading flag, so an ad loaded
         * here may be shown by the big or small loader next.
         */
        fun ondemand_native_medium(
            context: Context, frameLayout: FrameLayout,
            simmerframelayout: ShimmerFrameLayout, native_id: String
        ) {
            // Offline calls only hide the placeholder.
            if (isInternetAvailable(context)){
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Cached ad from any shared-cache loader is bound to the list layout and shown
                // immediately.
                if (MyApplication.cachedNativeAd != null) {
                    Log.e("nativeads", "ads already loaded and show")

                    val adView = inflater.inflate(R.layout.ads_native_list, null) as NativeAdView
                    try {
                        populatemediumAdView(MyApplication.cachedNativeAd!!, adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    simmerframelayout.visibility = View.GONE
                    // A paid event empties the shared cache so the next call loads again.
                    MyApplication.cachedNativeAd!!.setOnPaidEventListener { MyApplication.cachedNativeAd = null }
                } else if (!MyApplication.isNativeAdLoading) {

                    val builder = AdLoaderBuilder(context, native_id)
                    Log.e("nativeads", "ads loading")
                    // Marks the shared load in progress before the request; failure and success
                    // both reset it.
                    MyApplication.isNativeAdLoading = (true)
                    builder.forNativeAd { nativeAd ->
                        MyApplication.cachedNativeAd = nativeAd
                        val adView = inflater.inflate(R.layout.ads_native_list, null) as NativeAdView
                        try {
                            populatemediumAdView(nativeAd, adView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                    }
                    builder.withAdListener(object : AdEventListener() {
                        // An impression drops the cached ad so it is not shown again by a later
                        // call.
                        override fun onAdImpression() {
                            Log.e("nativeads", "ads onAdImpression")
                            MyApplication.cachedNativeAd = null
                        }

                        // The error code and message are logged; the container keeps whatever it
                        // held before.
                        override fun onAdFailedToLoad(error: AdLoadError) {
                            Log.e("nativeads", "ads loadAdError" + error.code + "-----" + error.message)
                            simmerframelayout.visibility = View.GONE
                            MyApplication.isNativeAdLoading = (false)
                        }

                        override fun onAdLoaded() {
                            Log.e("nativeads", "ads onAdLoaded")

                            simmerframelayout.visibility = View.GONE
                            MyApplication.isNativeAdLoading = (false)
                        }
                    })
                    val adLoader = builder.build()
                    adLoader.loadAd(AdLoadRequest(AdLoadRequestBuilder()))
                } else {
                    // A load started elsewhere is still running; this container gets no ad from
                    // it.
                    Log.e("nativeads", "ads loading in progress")
                    simmerframelayout.visibility = View.GONE
                }
            }
            else{
                simmerframelayout.visibility = View.GONE
            }

        }

        /**
         * Shows a native ad in the small layout, sharing the cache and loading flag with the big
         * and list loaders; the cached path and the fresh-load path otherwise follow
         * ondemand_native_medium.
         */
        fun ondemand_native_small(
            context: Context,
            frameLayout: FrameLayout,
            simmerframelayout: ShimmerFrameLayout,
            native_id: String
        ) {
            // Offline calls only hide the placeholder.
            if (isInternetAvailable(context)){
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Cached ad path: binds with populatesmallAdView, shows it and hides the shimmer
                // at once.
                if (MyApplication.cachedNativeAd != null) {
                    Log.e("nativeads", "ads already loaded and show")
                    val adView = inflater.inflate(R.layout.ads_native_small, null) as NativeAdView
                    try {
                        populatesmallAdView(MyApplication.cachedNativeAd!!, adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    simmerframelayout.visibility = View.GONE
                    // Paid event clears the shared cache.
                    MyApplication.cachedNativeAd!!.setOnPaidEventListener { MyApplication.cachedNativeAd = null }
                } else {
                    // Starts a load only when no other shared-cache load is running; the flag is
                    // set here and cleared in both failure and success callbacks.
                    if (!MyApplication.isNativeAdLoading) {
                        val builder = AdLoaderBuilder(context, native_id)
                        Log.e("nativeads", "ads loading")
                        MyApplication.isNativeAdLoading = (true)
                        builder.forNativeAd { nativeAd ->
                            MyApplication.cachedNativeAd = nativeAd
                            val adView = inflater.inflate(R.layout.ads_native_small, null) as NativeAdView
                            try {
                                populatemediumAdView(nativeAd, adView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                        }
                        builder.withAdListener(object : AdEventListener() {
                            // Impression clears the shared cache.
                            override fun onAdImpression() {
                                Log.e("nativeads", "ads onAdImpression")
                                MyApplication.cachedNativeAd = null
                            }

                            override fun onAdFailedToLoad(error: AdLoadError) {
                                Log.e("nativeads", "ads loadAdError" + error.code + "-----" + error.message)
                                simmerframelayout.visibility = View.GONE
                                MyApplication.isNativeAdLoading = (false)
                            }

                            override fun onAdLoaded() {
                                Log.e("nativeads", "ads onAdLoaded")

                                simmerframelayout.visibility = View.GONE
                                MyApplication.isNativeAdLoading = (false)
                            }
                        })
                        val adLoader = builder.build()
                        adLoader.loadAd(AdLoadRequest(AdLoadRequestBuilder()))
                    } else {
                        // A load is already in progress; this call ends with the placeholder
                        // hidden and the container unchanged.
                        Log.e("nativeads", "ads loading in progress")
                        simmerframelayout.visibility = View.GONE
                    }
                }
            }else{
                simmerframelayout.visibility = View.GONE
            }

        }

        /**
         * Small-layout loader for the home screen that keeps its ad in the separate
         * MyApplication.homeNativeAd field rather than the shared cache. Nothing in this method
         * clears that field, so once an ad has loaded every later call redisplays it without a
         * request. It reads the shared loading flag but never sets or clears it.
         */
        fun ondemand_native_small_home(
            context: Context,
            frameLayout: FrameLayout,
            simmerframelayout: ShimmerFrameLayout,
            native_id: String
        ) {
            if (isInternetAvailable(context)){
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Any previously loaded home ad is shown again; unlike the shared-cache loaders,
                // no paid-event listener is attached to clear it.
                if (MyApplication.homeNativeAd != null) {
                    Log.e("nativeads", "ads already loaded and show")
                    val adView = inflater.inflate(R.layout.ads_native_small, null) as NativeAdView
                    try {
                        populatesmallAdView(MyApplication.homeNativeAd!!, adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    simmerframelayout.visibility = View.GONE
                } else {
                    // Skips loading while a shared-cache loader has a request in flight.
                    if (!MyApplication.isNativeAdLoading) {
                        val builder = AdLoaderBuilder(context, native_id)
                        Log.e("nativeads", "ads loading")
                        // The loaded ad is stored in homeNativeAd and displayed in this call's
                        // container.
                        builder.forNativeAd { nativeAd ->
                            MyApplication.homeNativeAd = nativeAd
                            val adView = inflater.inflate(R.layout.ads_native_small, null) as NativeAdView
                            try {
                                populatemediumAdView(nativeAd, adView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            frameLayout.removeAllViews()
                            frameLayout.addView(adView)
                        }
                        builder.withAdListener(object : AdEventListener() {
                            // The impression is only logged; homeNativeAd is kept for reuse.
                            override fun onAdImpression() {
                                Log.e("nativeads", "ads onAdImpression")
                            }

                            // On failure only the placeholder is hidden; homeNativeAd stays null,
                            // so the next call tries again.
                            override fun onAdFailedToLoad(error: AdLoadError) {
                                Log.e("nativeads", "ads loadAdError" + error.code + "-----" + error.message)
                                simmerframelayout.visibility = View.GONE
                            }

                            override fun onAdLoaded() {
                                Log.e("nativeads", "ads onAdLoaded")

                                simmerframelayout.visibility = View.GONE
                            }
                        })
                        val adLoader = builder.build()
                        adLoader.loadAd(AdLoadRequest(AdLoadRequestBuilder()))
                    } else {
                        Log.e("nativeads", "ads loading in progress")
                        simmerframelayout.visibility = View.GONE
                    }
                }
            }else{
                // Offline: placeholder hidden, nothing added.
                simmerframelayout.visibility = View.GONE
            }

        }


        /**
         * Creates a new banner each call, sized by getAdSizemini, and appends it to frameLayout
         * without removing earlier children, so repeated calls on the same container add one more
         * banner each time. The shimmer is hidden on either load outcome, or at once when offline.
         */
        fun ondemandbanner(activity: Activity, frameLayout: FrameLayout, simmerframelayout: ShimmerFrameLayout, banner_id: String
        ) {
            if (isInternetAvailable(activity)){
                val mAdView = BannerAdView(activity)
                mAdView.setAdUnitId(banner_id)
                val adRequest = AdLoadRequest(AdLoadRequestBuilder())
                // Size is computed from the activity's display; an INVALID size is passed through
                // as is.
                mAdView.setAdSize(getAdSizemini(activity))
                mAdView.loadAd(adRequest)
                frameLayout.addView(mAdView)
                // Both failure and success hide the placeholder; the impression callback does
                // nothing.
                mAdView.setAdListener(object : AdEventListener() {
                    override fun onAdFailedToLoad(adError: AdLoadError) {
                        simmerframelayout.visibility = View.GONE
                    }
                    override fun onAdLoaded() {
                        simmerframelayout.visibility = View.GONE
                    }

                    override fun onAdImpression() {}
                })
            }
            else{
                // Offline: the banner is not created at all.
                simmerframelayout.visibility = View.GONE
            }

        }

        /**
         * Binds a NativeAdData to the big layout: registers the headline, body, call-to-action,
         * icon, advertiser and media views by id, fills each from the ad, and finally attaches the
         * ad. Every id must exist in the layout and text assets must be TextViews, or the non-null
         * assertions and casts throw; callers catch that and still show the view.
         */
        fun populateBigAdView(
            nativeAppInstallAd: NativeAdData,
            adView: NativeAdView
        ) {
            adView.headlineView = (adView.findViewById(R.id.ad_headline))
            adView.bodyView = (adView.findViewById(R.id.ad_body))
            adView.callToActionView = (adView.findViewById(R.id.ad_call_to_action))
            adView.iconView = (adView.findViewById(R.id.ad_app_icon))
            adView.storeView = (adView.findViewById(R.id.ad_advertiser))
            // Missing text assets make their view INVISIBLE, which keeps its space in the layout,
            // whereas a missing icon or media view below is GONE and collapses.
            if (nativeAppInstallAd.advertiser == null) {
                adView.storeView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.storeView!!.setVisibility(View.VISIBLE)
                adView.storeView!!.let { (it as TextView).setText(nativeAppInstallAd.advertiser) }

            }
            if (nativeAppInstallAd.callToAction == null) {
                adView.callToActionView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.callToActionView!!.setVisibility(View.VISIBLE)
                adView.callToActionView!!.let { (it as TextView).setText(nativeAppInstallAd.callToAction) }
            }
            if (nativeAppInstallAd.headline == null) {
                adView.headlineView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.headlineView!!.setVisibility(View.VISIBLE)
                adView.headlineView!!.let { (it as TextView).setText(nativeAppInstallAd.headline) }
            }
            // When the ad has no icon, the icon view is GONE.
            val tempicons= nativeAppInstallAd.icon
            if (tempicons == null) {
                adView.iconView!!.setVisibility(View.GONE)
            } else {
                adView.iconView!!.setVisibility(View.VISIBLE)
                    (adView.iconView as ImageView).setImageDrawable(
                        tempicons.drawable
                    )
            }
            if (nativeAppInstallAd.body == null) {
                adView.bodyView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.bodyView!!.setVisibility(View.VISIBLE)
                adView.bodyView!!.let { (it as TextView).setText(nativeAppInstallAd.body) }
            }

            // Only the big layout registers a media view; the list and small populators have none.
            adView.mediaView = adView.findViewById(
                    R.id.ad_media
            )
            // With no media content the media view collapses; otherwise the content is set before
            // the view is made visible.
            if (nativeAppInstallAd.mediaContent == null) {
                adView.mediaView!!.setVisibility(View.GONE)
            } else {
                adView.mediaView!!.setMediaContent(nativeAppInstallAd.mediaContent)
                adView.mediaView!!.setVisibility(View.VISIBLE)
            }
            // Called after every asset view is registered and filled, so the attached ad sees the
            // final views.
            adView.setNativeAd(nativeAppInstallAd)
        }

        /**
         * Binds a NativeAdData to a layout with headline, body, call-to-action, icon and
         * advertiser views but no media view; null text assets become INVISIBLE and a null icon
         * GONE. The same ids must be present, and the non-null assertions and casts throw
         * otherwise, which the loaders catch.
         */
        fun populatemediumAdView(
            nativeAppInstallAd: NativeAdData,
            adView: NativeAdView
        ) {
            adView.headlineView = (adView.findViewById(R.id.ad_headline))
            adView.bodyView = (adView.findViewById(R.id.ad_body))
            adView.callToActionView = (adView.findViewById(R.id.ad_call_to_action))
            adView.iconView = (adView.findViewById(R.id.ad_app_icon))
            adView.storeView = (adView.findViewById(R.id.ad_advertiser))
            if (nativeAppInstallAd.advertiser == null) {
                adView.storeView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.storeView!!.setVisibility(View.VISIBLE)
                (adView.storeView as TextView).setText(nativeAppInstallAd.advertiser)
            }

            if (nativeAppInstallAd.callToAction == null) {
                adView.callToActionView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.callToActionView!!.setVisibility(View.VISIBLE)
                (adView.callToActionView as TextView).setText(
                    nativeAppInstallAd.callToAction
                )
            }
            if (nativeAppInstallAd.headline == null) {
                adView.headlineView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.headlineView!!.setVisibility(View.VISIBLE)
                (adView.headlineView as TextView).setText(
                    nativeAppInstallAd.headline
                )
            }
            // The icon is read once into a local so the null check and the drawable use refer to
            // the same value.
            val tempicons=nativeAppInstallAd.icon
            if (tempicons == null) {
                adView.iconView!!.setVisibility(View.GONE)
            } else {
                adView.iconView!!.setVisibility(View.VISIBLE)
                (adView.iconView as ImageView).setImageDrawable(
                        tempicons.drawable
                )
            }
                if (nativeAppInstallAd.body == null) {
                    adView.bodyView!!.setVisibility(View.INVISIBLE)
                } else {
                    adView.bodyView!!.setVisibility(View.VISIBLE)
                    (adView.bodyView as TextView).setText(
                        nativeAppInstallAd.body
                    )
                }

            // The ad is attached only after all assets have been placed.
            adView.setNativeAd(nativeAppInstallAd)
        }


        /**
         * Same binding as populatemediumAdView, used for the small layout on the cached paths; the
         * five asset ids must exist in the inflated view.
         */
        fun populatesmallAdView(
            nativeAppInstallAd: NativeAdData,
            adView: NativeAdView
        ) {
            adView.headlineView = (adView.findViewById(R.id.ad_headline))
            adView.bodyView = (adView.findViewById(R.id.ad_body))
            adView.callToActionView = (adView.findViewById(R.id.ad_call_to_action))
            adView.iconView = (adView.findViewById(R.id.ad_app_icon))
            adView.storeView = (adView.findViewById(R.id.ad_advertiser))
            if (nativeAppInstallAd.advertiser == null) {
                adView.storeView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.storeView!!.setVisibility(View.VISIBLE)
                (adView.storeView as TextView).setText(nativeAppInstallAd.advertiser)
            }

            if (nativeAppInstallAd.callToAction == null) {
                adView.callToActionView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.callToActionView!!.setVisibility(View.VISIBLE)
                (adView.callToActionView as TextView).setText(
                    nativeAppInstallAd.callToAction
                )
            }
            if (nativeAppInstallAd.headline == null) {
                adView.headlineView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.headlineView!!.setVisibility(View.VISIBLE)
                (adView.headlineView as TextView).setText(
                    nativeAppInstallAd.headline
                )
            }
            // No icon collapses the icon view; otherwise its drawable is shown.
            val tempicons=nativeAppInstallAd.icon
            if (tempicons == null) {
                adView.iconView!!.setVisibility(View.GONE)
            } else {
                adView.iconView!!.setVisibility(View.VISIBLE)
                (adView.iconView as ImageView).setImageDrawable(
                    tempicons.drawable
                )
            }
            if (nativeAppInstallAd.body == null) {
                adView.bodyView!!.setVisibility(View.INVISIBLE)
            } else {
                adView.bodyView!!.setVisibility(View.VISIBLE)
                (adView.bodyView as TextView).setText(
                    nativeAppInstallAd.body
                )
            }

            // Attaching the ad is the last step, after every registered view is filled.
            adView.setNativeAd(nativeAppInstallAd)
        }


        /**
         * Paces interstitials with MyApplication.adsClickCount and ends by finishing the activity.
         * At zero the preloaded splashAd is shown if present, and the activity finishes only from
         * its dismiss or failure callback; with no ad a new load is started and the activity
         * finishes at once. At one the counter drops to zero and a load is started, so the next
         * call can show it; any other value just decrements and finishes. For example, with
         * adsClickInterval 3, after a dismissal the next calls go 3 to 2, 2 to 1, 1 to 0 with a
         * load, then the call at 0 shows the ad.
         */
        fun showinterads(context: Activity) {
            if (MyApplication.adsClickCount==0) {
                if (SplashActivity.splashAd != null) {
                    // The callback is attached right after show is called; the dismiss or failure
                    // callback then finishes the activity.
                    SplashActivity.splashAd?.show(context)
                    if (SplashActivity.splashAd != null) {
                        SplashActivity.splashAd?.setFullScreenContentCallback(object : FullScreenAdCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.e("interAds", "onAdDismissedFullScreenContent")
                                MyApplication.isInterstitialShowing = (false)

                                SplashActivity.splashAd = null
                                // Only a completed showing resets the counter to the interval; the
                                // failure path leaves it at zero so the next call tries again.
                                MyApplication.adsClickCount=MyApplication.adsClickInterval
                                context.finish()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: FullScreenAdError) {
                                Log.e("interAds", "onAdFailedToShowFullScreenContent")
                                MyApplication.isInterstitialShowing = (false)

                                // A failed show drops the ad and still finishes, so the user is
                                // never left on this screen.
                                SplashActivity.splashAd = null
                                context.finish()
                            }

                            // isInterstitialShowing stays true from this point until dismissal or
                            // failure resets it.
                            override fun onAdShowedFullScreenContent() {
                                MyApplication.isInterstitialShowing = (true)
                            }
                        })
                    }
                } else {
                    // No ad is ready at zero: a load is requested and the activity finishes
                    // without waiting for it.
                    InterstitialAdLoader.loadInterstitialAd(context)
                    context.finish()
                }
            } else {
                if (MyApplication.adsClickCount==1) {
                    // Counter reaches zero here, so the ad requested below is the one the next
                    // call will try to show; both branches below do the same thing.
                    MyApplication.adsClickCount--
                    if (SplashActivity.splashAd != null) {
                        InterstitialAdLoader.loadInterstitialAd(context)
                        context.finish()
                    } else {
                        InterstitialAdLoader.loadInterstitialAd(context)
                        context.finish()
                    }
                } else {
                    // Counter above one, or any other value, only decrements and finishes.
                    Log.e("interAds", "ads click" + MyApplication.adsClickCount.toString())
                    MyApplication.adsClickCount--
                    context.finish()
                }
            }
        }


        /**
         * Same pacing as the finishing overload, but the activity continues by starting the given
         * intent instead of finishing. When the ad is shown, the intent starts only from the
         * dismiss or failure callback; in every other path it starts immediately.
         */
        fun showinterads(context: Activity, intent: Intent) {
            if (MyApplication.adsClickCount==0) {
                if (SplashActivity.splashAd != null) {
                    SplashActivity.splashAd?.show(context)
                    if (SplashActivity.splashAd != null) {
                        SplashActivity.splashAd?.setFullScreenContentCallback(object : FullScreenAdCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.e("interAds", "onAdDismissedFullScreenContent")
                                MyApplication.isInterstitialShowing = (false)

                                SplashActivity.splashAd = null
                                // A completed showing restarts the countdown from adsClickInterval
                                // before moving on.
                                MyApplication.adsClickCount=MyApplication.adsClickInterval
                                context.startActivity(intent)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: FullScreenAdError) {
                                Log.e("interAds", "onAdFailedToShowFullScreenContent")
                                MyApplication.isInterstitialShowing = (false)

                                // A failed show clears the ad and moves on; the counter stays
                                // zero, so the next call shows the next loaded ad.
                                SplashActivity.splashAd = null
                                context.startActivity(intent)
                            }

                            override fun onAdShowedFullScreenContent() {
                                MyApplication.isInterstitialShowing = (true)
                            }
                        })
                    }
                } else {
                    // Nothing ready: request a load and navigate without waiting.
                    InterstitialAdLoader.loadInterstitialAd(context)
                    context.startActivity(intent)
                }
            } else {
                if (MyApplication.adsClickCount==1) {
                    // Drops the counter to zero and requests a load, so the next call can show an
                    // ad.
                    MyApplication.adsClickCount--
                    if (SplashActivity.splashAd != null) {
                        InterstitialAdLoader.loadInterstitialAd(context)
                        context.startActivity(intent)
                    } else {
                        InterstitialAdLoader.loadInterstitialAd(context)
                        context.startActivity(intent)
                    }
                } else {
                    Log.e("interAds", "ads click" + MyApplication.adsClickCount)
                    // Any counter value other than zero or one only decrements before navigating.
                    MyApplication.adsClickCount--
                    context.startActivity(intent)
                }
            }
        }


        /**
         * Same pacing as the other overloads, continuing by invoking mcallback exactly once per
         * call: from the dismiss or failure callback when the ad is shown, or immediately
         * otherwise. Callers put the work that should follow the ad inside adscallback.
         */
        fun showinterads(context: Activity, mcallback: AdsCallback) {
            if (MyApplication.adsClickCount==0) {
                if (SplashActivity.splashAd != null) {
                    SplashActivity.splashAd?.show(context)
                    if (SplashActivity.splashAd != null) {
                        SplashActivity.splashAd?.setFullScreenContentCallback(object :
                            FullScreenAdCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.e("interAds", "onAdDismissedFullScreenContent")
                                MyApplication.isInterstitialShowing = (false)

                                SplashActivity.splashAd = null
                                // Counter reset happens before the callback, so code run from
                                // adscallback already sees the new countdown.
                                MyApplication.adsClickCount=MyApplication.adsClickInterval
                                mcallback.adscallback()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: FullScreenAdError) {
                                Log.e("interAds", "onAdFailedToShowFullScreenContent")
                                MyApplication.isInterstitialShowing = (false)

                                // Failure clears the ad but keeps the counter at zero, then
                                // continues through the callback.
                                SplashActivity.splashAd = null
                                mcallback.adscallback()
                            }

                            override fun onAdShowedFullScreenContent() {
                                MyApplication.isInterstitialShowing = (true)
                            }
                        })
                    }
                } else {
                    // Starts loading the next ad, then continues at once.
                    InterstitialAdLoader.loadInterstitialAd(context)
                    mcallback.adscallback()
                }
            } else {
                if (MyApplication.adsClickCount==1) {
                    // Counter drops to zero; the load started below supplies the ad for the next
                    // call.
                    MyApplication.adsClickCount--
                    if (SplashActivity.splashAd != null) {
                        InterstitialAdLoader.loadInterstitialAd(context)
                        mcallback.adscallback()
                    } else {
                        InterstitialAdLoader.loadInterstitialAd(context)
                        mcallback.adscallback()
                    }
                } else {
                    Log.e("interAds", "ads click" + MyApplication.adsClickCount)
                    // Any other counter value only decrements before the callback runs.
                    MyApplication.adsClickCount--
                    mcallback.adscallback()
                }
            }
        }

    }
}
