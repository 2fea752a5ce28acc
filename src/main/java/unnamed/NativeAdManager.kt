/*
 * Keeps at most one preloaded native ad per network, the Meta slot at index 0 and the Google slot
 * at index 1, and places a ready one into a FrameLayout when asked. preloadAd picks a network from
 * its source number, returns early when that slot is already loading or loaded, and otherwise
 * starts a request whose callbacks update pendingFlags and readyFlags. When the chosen network is
 * disabled or the source matches no branch, preloadNative may retry with AdConfig.nextNetwork, and
 * its toggling flag ends the chain after that attempt. showNativeAd later consumes a ready ad,
 * clearing its ready flag so a later preload may refill that slot.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import unnamed.AdAnalytics.logAdEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import java.util.ArrayList

/**
 * All state lives in this singleton, so every activity shares the same two slots, the same flags
 * and the same held ad objects.
 */
object NativeAdManager {

    // Ad objects
    lateinit var ltBigMetaNative: NativeAd
    /**
     * These lateinit holders are assigned when a Meta request starts or when a Google ad arrives;
     * the preload code checks isInitialized before destroying the previous object, while
     * showNativeAd reads them directly once the matching ready flag is set.
     */
    lateinit var ltSmallMetaNative: NativeBannerAd
    lateinit var ltBigGoogleNative: com.google.android.gms.ads.nativead.NativeAd
    lateinit var ltSmallGoogleNative: com.google.android.gms.ads.nativead.NativeAd

    // State flags
    var bigAdEnabled = true
    /**
     * Toggled by each preloadNative call: true lets the call start a preload and turns it false,
     * while false only turns it back to true.
     */
    var preloadEnabled = true
    /**
     * Chooses between the big and small ad classes, unit ids and bindings at both load time and
     * show time; nothing in this object sets it, so it stays false unless other code changes it.
     */
    var bigLayoutEnabled = false

    // Load state tracking: index 0 = Meta, index 1 = Google
    val readyFlags = arrayListOf(false, false)
    /**
     * pendingFlags marks a request in flight and readyFlags marks a loaded, unshown ad; preloadAd
     * skips a slot while either is true, and a failed load clears only pendingFlags so the slot
     * can be requested again.
     */
    val pendingFlags = arrayListOf(false, false)

    // ── Preloading ────────────────────────────────────────────────────────────

    fun preloadNative(activity: Activity) {
        // Example: with preloadEnabled true, the call sets it false and asks for the next network;
        // if that preloadAd falls through, it calls back here, finds false, sets true and stops.
        // After a chain that did start a load the flag stays false, so the next call only resets
        // it and requests nothing.
        if(preloadEnabled) {
            preloadEnabled = false
            // bigAdEnabled decides the argument, 12 when true and 14 otherwise;
            // AdConfig.nextNetwork turns it into the source code for preloadAd.
            preloadAd(activity, AdConfig.nextNetwork(if(bigAdEnabled) 12 else 14))
        }
        else {
            preloadEnabled = true
        }
    }

    /**
     * Source 0 requests the Google slot with its primary unit ids, 1 the Meta slot, and 3 the
     * Google slot with its alternate ids; any other value, or a branch whose network is disabled,
     * ends in preloadNative.
     */
    fun preloadAd(activity: Activity, source: Int) {
        if(source != 0) {
            if(source == 1) {
                // Returns without a fallback while the Meta slot is loading or still holds an
                // unshown ad, so a ready ad is never replaced here.
                if(pendingFlags[0] || readyFlags[0]) {
                    return
                }
                // When AdConfig.isAdEnabled(3) is false, the method skips to the preloadNative
                // fallback at its end.
                if(AdConfig.isAdEnabled(3)) {
                    if(bigLayoutEnabled) {
                        // The flags are set before the request starts, so another preloadAd
                        // arriving before the callback sees the slot as busy.
                        pendingFlags[0] = true
                        readyFlags[0] = false
                        val ad = NativeAd(activity, AdConfig.metaNativeId())
                        if(this::ltBigMetaNative.isInitialized) ltBigMetaNative.destroy()
                        ltBigMetaNative = ad
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object: NativeAdListener {
                            override fun onMediaDownloaded(ad: Ad?) {}
                            // On error only pendingFlags is cleared; readyFlags stays false, so
                            // the slot counts as empty and a later preloadAd can request again.
                            override fun onError(ad: Ad?, adError: AdError?) {
                                pendingFlags[0] = false
                            }
                            override fun onAdLoaded(ad: Ad?) {
                                readyFlags[0] = true
                                pendingFlags[0] = false
                            }
                            override fun onAdClicked(ad: Ad?) {}
                            override fun onLoggingImpression(ad: Ad?) {}
                        }).build())
                        logAdEvent("Meta", "Preload", "Native", "", "request")
                        return
                    }
                    // Small-layout path: the same flag and destroy sequence as above, but with a
                    // NativeBannerAd and the banner unit id.
                    pendingFlags[0] = true
                    readyFlags[0] = false
                    val ad = NativeBannerAd(activity, AdConfig.metaNativeBannerId())
                    if(this::ltSmallMetaNative.isInitialized) ltSmallMetaNative.destroy()
                    ltSmallMetaNative = ad
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(object: NativeAdListener {
                        override fun onMediaDownloaded(ad: Ad?) {}
                        override fun onError(ad: Ad?, adError: AdError?) {
                            pendingFlags[0] = false
                        }
                        override fun onAdLoaded(ad: Ad?) {
                            readyFlags[0] = true
                            pendingFlags[0] = false
                        }
                        override fun onAdClicked(ad: Ad?) {}
                        override fun onLoggingImpression(ad: Ad?) {}
                    }).build())
                    logAdEvent("Meta", "Preload", "Native", "", "request")
                    return
                }
            }
            else {
                // Returns without falling back when the Google slot is busy; a source other than 3
                // falls through to preloadNative.
                if(source == 3 && (pendingFlags[1] || readyFlags[1])) {
                    return
                }
                // Source 3 with Google enabled loads the alternate unit ids; source 3 with Google
                // disabled falls through like any unmatched source.
                if(source == 3 && AdConfig.isAdEnabled(2)) {
                    if(bigLayoutEnabled) loadBigGoogleAd(activity, AdConfig.googleNativeLargeAltId())
                    else loadSmallGoogleAd(activity, AdConfig.googleNativeSmallAltId())
                    return
                }
            }
        }
        else {
            // Source 0 checks the Google slot the same way; a busy or filled slot returns with no
            // fallback.
            if(pendingFlags[1] || readyFlags[1]) {
                return
            }
            else if(AdConfig.isAdEnabled(2)) {
                if(bigLayoutEnabled) loadBigGoogleAd(activity, AdConfig.googleNativeLargeId())
                else loadSmallGoogleAd(activity, AdConfig.googleNativeSmallId())
                return
            }
        }
        // Reached only when no branch returned: Meta or Google disabled, or a source other than 0,
        // 1 or 3.
        preloadNative(activity)
    }

    // ── Configuration ─────────────────────────────────────────────────────────

    @JvmStatic
    fun setBigAdEnabled(enabled: Boolean, activity: Activity) {
        // The flag is stored first, so a fallback through preloadNative also picks its argument
        // from the new value.
        bigAdEnabled = enabled
        // Unlike preloadNative, this starts from AdConfig.firstNetwork and does not check
        // preloadEnabled; if it falls through, preloadNative may add one more attempt.
        preloadAd(activity, AdConfig.firstNetwork(if(enabled) 12 else 14))
    }

    // ── Google Ad loading ─────────────────────────────────────────────────────

    fun loadBigGoogleAd(activity: Activity, adUnitId: String) {
        // Marks the Google slot busy and empty before the request is built; this holds whichever
        // unit id the caller passes.
        pendingFlags[1] = true
        readyFlags[1] = false
        val builder = AdLoader.Builder(activity, adUnitId)
        // The loaded ad replaces the held one, which is destroyed, and marks the Google slot ready.
        builder.forNativeAd { ad ->
            if(this::ltBigGoogleNative.isInitialized) this.ltBigGoogleNative.destroy()
            // The ad is stored before readyFlags[1] turns true, so a set ready flag always refers
            // to this newly loaded object.
            this.ltBigGoogleNative = ad
            this.readyFlags[1] = true
            this.pendingFlags[1] = false
        }
        builder.withAdListener(object: AdListener() {
            // Failure frees the slot without marking it ready, so the next preloadAd for source 0
            // or 3 can retry.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                pendingFlags[1] = false
            }
        })
        builder.build().loadAd(AdRequest.Builder().build())
        logAdEvent("Google", "Preload", "Native", "", "request")
    }

    /**
     * Same flow as loadBigGoogleAd, but the result goes into ltSmallGoogleNative; both share the
     * Google flags, so through preloadAd only one of the two is requested at a time.
     */
    fun loadSmallGoogleAd(activity: Activity, adUnitId: String) {
        pendingFlags[1] = true
        readyFlags[1] = false
        val builder = AdLoader.Builder(activity, adUnitId)
        builder.forNativeAd { ad ->
            if(this::ltSmallGoogleNative.isInitialized) this.ltSmallGoogleNative.destroy()
            this.ltSmallGoogleNative = ad
            this.readyFlags[1] = true
            this.pendingFlags[1] = false
        }
        builder.withAdListener(object: AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                pendingFlags[1] = false
            }
        })
        builder.build().loadAd(AdRequest.Builder().build())
        logAdEvent("Google", "Preload", "Native", "", "request")
    }

    // ── Show ──────────────────────────────────────────────────────────────────

    fun showNativeAd(activity: Activity, layout: FrameLayout) {
        when {
            // Meta is checked first, so when both slots are ready the Meta ad is shown and the
            // Google one waits for a later call; with neither ready, the layout is left unchanged.
            readyFlags[0] && !pendingFlags[0] -> {
                // Meta Ad
                this.readyFlags[0] = false
                this.pendingFlags[0] = false

                if (bigLayoutEnabled) {
                    val bl = BigMetaNativeBinding.inflate(LayoutInflater.from(activity))
                    val adParams = layout.layoutParams as ViewGroup.LayoutParams
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                    // taken from the inflated ad.
                    adParams.width = -1
                    adParams.height = -2
                    layout.layoutParams = adParams
                    layout.removeAllViews()
                    layout.addView(bl.root)
                    AdOptionsView(activity, ltBigMetaNative, bl.nativeAdLayout).also {
                        bl.adChoicesContainer.addView(it)
                    }

                    // Each text is set only when the ad provides it, so a missing field keeps the
                    // text defined in the layout.
                    if(ltBigMetaNative.advertiserName != null) {
                        bl.title.text = ltBigMetaNative.advertiserName
                    }
                    if(ltBigMetaNative.adBodyText != null) {
                        bl.body.text = ltBigMetaNative.adBodyText
                    }
                    if(ltBigMetaNative.adSocialContext != null) {
                        bl.social.text = ltBigMetaNative.adSocialContext
                    }
                    if(ltBigMetaNative.adCallToAction != null) {
                        bl.cta.text = ltBigMetaNative.adCallToAction
                    }
                    if(ltBigMetaNative.sponsoredTranslation != null) {
                        bl.sponsored.text = ltBigMetaNative.sponsoredTranslation
                    }
                    // AdConfig.buttonColor must return a string that Color.parseColor accepts,
                    // otherwise this call throws IllegalArgumentException.
                    bl.cta.setBackgroundColor(Color.parseColor(AdConfig.buttonColor()))
                    // Only the title and call-to-action views are registered as clickable; the big
                    // variant also passes the media view, the small one only the icon.
                    ArrayList<View>().also {
                        it.add(bl.title)
                        it.add(bl.cta)
                        ltBigMetaNative.registerViewForInteraction(
                            bl.root,
                            bl.media,
                            bl.adIconMedia as MediaView,
                            it
                        )
                    }

                    return
                }
                else {
                    val sl = SmallMetaNativeBinding.inflate(LayoutInflater.from(activity))
                    val adParams = layout.layoutParams as ViewGroup.LayoutParams
                    adParams.width = -1
                    adParams.height = -2
                    layout.layoutParams = adParams
                    layout.removeAllViews()
                    layout.addView(sl.root)
                    AdOptionsView(activity, ltSmallMetaNative, sl.nativeAdLayout).also {
                        sl.adChoicesContainer.addView(it)
                    }

                    if(ltSmallMetaNative.advertiserName != null) {
                        sl.title.text = ltSmallMetaNative.advertiserName
                    }
                    if(ltSmallMetaNative.adSocialContext != null) {
                        sl.social.text = ltSmallMetaNative.adSocialContext
                    }
                    if(ltSmallMetaNative.adCallToAction != null) {
                        sl.cta.text = ltSmallMetaNative.adCallToAction
                    }
                    if(ltSmallMetaNative.sponsoredTranslation != null) {
                        sl.sponsored.text = ltSmallMetaNative.sponsoredTranslation
                    }
                    sl.cta.setBackgroundColor(Color.parseColor(AdConfig.buttonColor()))
                    ArrayList<View>().also {
                        it.add(sl.title)
                        it.add(sl.cta)
                        ltSmallMetaNative.registerViewForInteraction(
                            sl.root,
                            sl.adIconMedia as MediaView,
                            it
                        )
                    }
                    return
                }
            }
            readyFlags[1] && !pendingFlags[1] -> {
                // Google Ad
                readyFlags[1] = false
                pendingFlags[1] = false

                if (bigLayoutEnabled) {
                    val bl = BigGoogleNativeBinding.inflate(LayoutInflater.from(activity))
                    val layoutParams = layout.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = -1
                    layoutParams.height = -2
                    layout.layoutParams = layoutParams
                    layout.removeAllViews()
                    layout.addView(bl.root)
                    // The asset views are attached to the ad view before setNativeAd, so each
                    // child is already in place when the ad is bound.
                    bl.adView.mediaView = bl.media
                    bl.adView.headlineView = bl.headline
                    bl.adView.bodyView = bl.body
                    bl.adView.iconView = bl.icon
                    bl.adView.callToActionView = bl.cta
                    bl.cta.setBackgroundColor(Color.parseColor(AdConfig.buttonColor()))
                    if(ltBigGoogleNative.headline != null) {
                        bl.headline.text = ltBigGoogleNative.headline
                    }
                    if(ltBigGoogleNative.callToAction != null) {
                        bl.cta.text = ltBigGoogleNative.callToAction
                    }
                    if(ltBigGoogleNative.body != null) {
                        bl.body.text = ltBigGoogleNative.body
                    }
                    if(ltBigGoogleNative.icon != null) {
                        // The icon drawable is set by hand; the text views are filled from the
                        // ad's fields with the same null checks as the Meta path.
                        bl.icon.setImageDrawable(ltBigGoogleNative.icon!!.drawable)
                    }
                    bl.adView.setNativeAd(ltBigGoogleNative)
                    return
                }
                else {
                    val bl = SmallGoogleNativeBinding.inflate(LayoutInflater.from(activity))
                    val layoutParams = layout.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = -1
                    layoutParams.height = -2
                    layout.layoutParams = layoutParams
                    layout.removeAllViews()
                    layout.addView(bl.root)
                    // The small Google layout has no media view, so only the headline, body, icon
                    // and button are attached.
                    bl.adView.headlineView = bl.headline
                    bl.adView.bodyView = bl.body
                    bl.adView.iconView = bl.icon
                    bl.adView.callToActionView = bl.cta
                    bl.cta.setBackgroundColor(Color.parseColor(AdConfig.buttonColor()))
                    if(ltSmallGoogleNative.headline != null) {
                        bl.headline.text = ltSmallGoogleNative.headline
                    }
                    if(ltSmallGoogleNative.callToAction != null) {
                        bl.cta.text = ltSmallGoogleNative.callToAction
                    }
                    if(ltSmallGoogleNative.body != null) {
                        bl.body.text = ltSmallGoogleNative.body
                    }
                    if(ltSmallGoogleNative.icon != null) {
                        bl.icon.setImageDrawable(ltSmallGoogleNative.icon!!.drawable)
                    }
                    bl.adView.setNativeAd(ltSmallGoogleNative)
                    return
                }
            }
        }
    }
}
