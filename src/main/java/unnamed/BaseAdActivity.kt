/*
 * Runs a screen's ads: an inline ad placed in a caller-supplied FrameLayout, and a full-screen ad
 * shown before the screen closes and opens the next one. Each of the two slots (index 0 inline,
 * index 1 full-screen) has a primary and a secondary ad type from AdConfig. loadFirstAd and
 * loadSecondAd try the primary, and when its provider is disabled, advanceFirstAd or
 * advanceSecondAd flips adFlags and retries with the secondary. showWaitDialog must run before
 * startWaitTimer, because it creates adDialog, displayHandler and displayRunnable. The
 * interstitialPending, interstitialReady and displayPending flags link the full-screen callbacks
 * to showAdOrFinish, which either shows the ad dialog or calls finishAndNavigate to cancel timers,
 * open the next activity and finish.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.internal.ads.zzboc
import com.google.android.gms.internal.ads.zzbrr
import com.google.android.gms.internal.ads.zzbzt
import com.google.android.gms.internal.ads.zzcaa
import com.quamelio.livetalk.LTAd
import com.quamelio.livetalk.LTAgeActivity
import com.quamelio.livetalk.LTEndActivity
import com.quamelio.livetalk.LTGenderActivity
import com.quamelio.livetalk.LTInterestActivity
import com.quamelio.livetalk.LTLoginActivity
import com.quamelio.livetalk.LTRelationshipActivity
import com.quamelio.livetalk.LTSelectActivity
import com.quamelio.livetalk.R

import java.util.ArrayList

/**
 * Base screen that shows an inline ad in a frame and a full-screen ad before moving on
 * to the next screen.
 *
 * ### Ad types (via [AdConfig])
 *
 * **Inline ads (first slot):**
 * - `0`, `3` — Google native ad
 * - `1` — Meta native ad
 * - `4`, `7` — Google banner ad
 * - `5` — Meta banner ad
 * - `9` — no ad
 *
 * **Full-screen ads (second slot):**
 * - `0`, `3` — Google full-screen ad
 * - `1` — Meta full-screen ad
 * - `9` — no ad
 *
 * Inline ads use the large or the small layout in the [FrameLayout], controlled by [useNativeLayout].
 */

abstract class BaseAdActivity : StateHolder() {

    /**
     * Per-slot switch, index 0 for the inline slot and index 1 for the full-screen slot: true
     * means the primary type from firstAdTypes is in use. The shown code only ever sets it to
     * false, on the first fallback, so each slot falls back at most once per screen.
     */
    val adFlags: ArrayList<Boolean> = arrayListOf(true, true)
    /**
     * Primary ad type per slot, same indexing as adFlags. Both start at 9 (no ad) until
     * showAdInFrame fills index 0 and setAdTypes fills index 1.
     */
    val firstAdTypes = arrayListOf(9, 9)
    /**
     * Secondary (fallback) ad type per slot, read once adFlags for that slot has turned false.
     */
    val secondAdTypes = arrayListOf(9, 9)
    @JvmField
    var adVisible = true
    lateinit var bigMetaBinding: BigMetaBinding
    lateinit var bigGoogleBinding: BigGoogleBinding
    lateinit var smallMetaBinding: NativeAdSmallBinding
    lateinit var smallGoogleBinding: NativeAdSmallBinding
    /**
     * Screen identifier used by finishAndNavigate to pick the next activity. The default 13 sends
     * the user to the end screen when setAdTypes is never called.
     */
    var flowType = 13
    @JvmField
    var adScreenName = "Video"
    lateinit var activity: Activity
    lateinit var waitDialog: Dialog
    lateinit var nextRunnable: AdRunnable
    lateinit var displayRunnable: AdRunnable
    lateinit var adFrame: FrameLayout
    @JvmField
    var metaNativeBannerAd: NativeBannerAd? = null
    @JvmField
    var metaNativeAd: NativeAd? = null
    var fullAdLoader: FullAdLoader? = null
    var adSlotA: AdSlotHolder? = null
    var adSlotB: AdSlotHolder? = null
    var metaInterstitialAd: InterstitialAd? = null
    lateinit var adDialog: Dialog
    @JvmField
    var adEnabled = false
    /**
     * True only after startWaitTimer posted nextRunnable. finishAndNavigate checks it before
     * touching nextHandler, which is lateinit and assigned only on that path.
     */
    var nextPending = false
    /**
     * Set by showAdOrFinish once the screen is trying to leave. The full-screen load callbacks
     * check it to decide whether to re-run showAdOrFinish or only record the result.
     */
    var displayPending = false
    /**
     * True once a full-screen ad has loaded and can be shown.
     */
    var interstitialReady = false
    /**
     * True while a full-screen ad request is in flight; loadSecondAd sets it and clears
     * interstitialReady in the same step.
     */
    var interstitialPending = false
    /**
     * Time passed to the end screen as the "ltTime" extra.
     */
    var elapsedTime: Long = 0
    /**
     * Chooses the large layout (true) or the small one (false). For banner types it also picks the
     * larger banner path over the small banner path.
     */
    var useNativeLayout = false
    /**
     * Content index (0 = live, 1 = voice, 2 = text). It selects the screen name for screens 12 and
     * 13 and is passed to the end screen as "ltType".
     */
    var adTypeIndex = 0

    companion object {

        @JvmStatic
        fun startCountdown(screen: BaseAdActivity) {
            screen.startWaitTimer(0, 0)
        }
    }

    fun loadFullAd(unitId: String) {
        // Builds the request and a listener bound to this screen, starts the load, and logs a
        // "request" event under the current adScreenName.
        val request = AdRequestCallback(AdRequestBuilder(29))
        val listener = AdRequestListener(this, 0)
        FullAdLoader.load(activity, unitId, request, listener)
        logEvent("Google", "Full", "request", "")
    }

    /**
     * Configures and loads the inline ad for the given screen.
     *
     * @param adType Screen identifier used to pick the ad types and the screen name.
     * @param adLayout Target container with visibility management.
     * @param isLarge True for the large layouts, false for the small ones.
     * @param contentIndex Corresponds to content position (0 = live, 1 = voice, 2 = text).
     */
    fun showAdInFrame(adType: Int, adLayout: FrameLayout, isLarge: Boolean, contentIndex: Int) {
        // The frame is stored first because every inline loader reads and rewrites adFrame.
        adFrame = adLayout
        // Only index 0 is written here; index 1 belongs to the full-screen slot and is set by
        // setAdTypes.
        firstAdTypes[0] = AdConfig.primaryAdType(adType)
        secondAdTypes[0] = AdConfig.secondaryAdType(adType)
        adTypeIndex = contentIndex
        setAdScreen(adType)
        useNativeLayout = isLarge
        // Runs last because loadFirstAd reads useNativeLayout and the logging reads adScreenName,
        // both assigned just above.
        loadFirstAd()
    }

    fun loadBannerAd(adUnit: String) {
        val adContainer = DefaultBannerAd(activity)
        adContainer.setAdUnitId(adUnit)
        val scale = resources.displayMetrics.density
        // A frame that has not been laid out yet reports width 0, so the screen width is used
        // instead. For example, 0 px falls back to 1080 px, and at density 2.75 that gives 392 dp.
        var adW = adFrame.width.toFloat()
        if (adW == 0f) adW = resources.displayMetrics.widthPixels.toFloat()
        val adWidthDp = (adW / scale).toInt()
        // The banner size is built from the dp width computed above and marked adaptive before it
        // is handed to the banner view.
        val realAdSize = zzbzt.zzc(activity, adWidthDp, 50, 0)
        realAdSize.isAdaptive = true
        adContainer.setAdSize(realAdSize)
        val params = adFrame.layoutParams
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the frame fills the width and takes the
        // banner's height.
        params.width = -1
        params.height = -2
        adFrame.layoutParams = params
        // Clears any earlier ad view, so the frame never holds more than one ad.
        adFrame.removeAllViews()
        adFrame.addView(adContainer)
        adFrame.visibility = View.VISIBLE
        adContainer.setAdListener(BannerAdListener(this, 2))
        val greq = AdRequestBuilder(29)
        adContainer.loadAd(AdRequestCallback(greq))
        logEvent("Google", "Banner", "request", "")
    }

    fun loadSmallGoogleNative(adUnit: String) {
        val inflater = LayoutInflater.from(activity)
        smallGoogleBinding = NativeAdSmallBinding.inflateGoogle(inflater)
        val layoutParam = adFrame.layoutParams
        layoutParam.width = -1
        layoutParam.height = -2
        adFrame.layoutParams = layoutParam
        adFrame.removeAllViews()
        adFrame.addView(smallGoogleBinding.root)
        // INVISIBLE keeps the layout's space reserved while hiding the empty template during
        // loading.
        adFrame.visibility = View.INVISIBLE
        val channel = ClientChannel.INSTANCE
        val adBuilder = AdLoaderBuilder(channel.clientFactory, activity, adUnit, zzboc())
        val nativeHolder = adBuilder.createClient(activity, false) as AdLoaderClient
        val nativeListener = GoogleNativeAdListener(this, 1)
        // A failure to register either listener is logged and the load still goes ahead.
        try {
            nativeHolder.zzk(zzbrr(nativeListener))
        } catch (e: RemoteException) {
            zzcaa.zzk("Failed to add google native ad listener", e)
        }
        val adListener = BannerAdListener(this, 3)
        try {
            nativeHolder.zzl(AdListenerAdapter(adListener))
        } catch (e: RemoteException) {
            zzcaa.zzk("Failed to set AdListener.", e)
        }
        // If the loader cannot be built, a loader around an empty client is used instead, so the
        // loadAd call below still has a target.
        val nativeLoader = try {
            AdLoader(activity, nativeHolder.zze())
        } catch (e: RemoteException) {
            zzcaa.zzh("Failed to build AdLoader.", e)
            AdLoader(activity, EmptyLoaderClient(EmptyLoaderStub()))
        }
        val greq = AdRequestBuilder(29)
        nativeLoader.loadAd(AdRequestCallback(greq))
        logEvent("Google", "Native", "request", "")
    }

    /**
     * Presents the waiting dialog while preparing the ads, if requested and allowed by the config,
     * then prepares [adDialog] and the display timer.
     *
     * @param showWait true if waiting dialog must be shown before the ad flow.
     */
    fun showWaitDialog(showWait: Boolean) {
        if (showWait) {
            waitDialog = Dialog(activity)
            waitDialog.setContentView(R.layout.lt_wait_dialog)
            // The `!!` assumes the dialog has a window, which is the case for a dialog built from
            // an activity.
            val window = waitDialog.window!!
            // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(ColorDrawable(0))
            waitDialog.setCancelable(false)
            // Without loaded config, the wait dialog is always shown; with config, ltAd.loader
            // decides.
            val flag = if (AdConfig.ltAdLoaded) AdConfig.ltAd.loader else true
            if (flag) {
                waitDialog.show()
                // The default delay is 1000 ms, replaced by ltAd.loaderSec when config is loaded.
                // A delay of 0 or less posts nothing, so the dialog then stays up until
                // dismissWaitDialog is called from elsewhere.
                var loaderDelay = 1000L
                if (AdConfig.ltAdLoaded) loaderDelay = AdConfig.ltAd.loaderSec
                if (loaderDelay > 0) {
                    val handler = Handler(Looper.getMainLooper())
                    val waitTask = AdRunnable(this, 0)
                    if (AdConfig.ltAdLoaded) loaderDelay = AdConfig.ltAd.loaderSec
                    handler.postDelayed(waitTask, loaderDelay)
                }
            }
        }
        // Runs whether or not showWait is true, because startWaitTimer, showAdOrFinish and
        // finishAndNavigate use these lateinit fields and would throw if they were never set.
        adDialog = Dialog(activity)
        displayHandler = Handler(Looper.getMainLooper())
        displayRunnable = AdRunnable(this, 1)
    }

    lateinit var displayHandler: Handler
    /**
     * The arguments are reordered for AdAnalytics.logAdEvent: adScreenName is inserted second, and
     * eventName moves to the last position.
     */
    fun logEvent(
        providerType: String,
        formatType: String,
        eventName: String,
        trackingId: String
    ) {
        AdAnalytics.logAdEvent(providerType, adScreenName, formatType, trackingId, eventName)
    }

    /**
     * Establishes screen identifier based on ad type.
     *
     * @param adType Screen identifier used to pick the screen name.
     */
    fun setAdScreen(adType: Int) {
        // For screens 12 and 13 the name depends on adTypeIndex. Callers therefore set adTypeIndex
        // before calling this, as setAdTypes and showAdInFrame do.
        adScreenName = when (adType) {
            0, 1 -> "Video"
            2, 3 -> "Start"
            4, 5 -> "Gender"
            6, 7 -> "Age"
            8, 9 -> "Relationship"
            10, 11 -> "Interest"
            // For example, adType 12 with adTypeIndex 1 gives "Voice", and an index of 5 falls
            // back to "Video".
            12, 13 -> {
                when (adTypeIndex) {
                    0 -> "Live"
                    1 -> "Voice"
                    2 -> "Text"
                    else -> "Video"
                }
            }
            14 -> "End"
            16, 17 -> "Login"
            else -> "Video"
        }
    }

    lateinit var nextHandler: Handler

    fun showAdDialog() {
        // The layout and window are set on every call, which is harmless because the same dialog
        // instance is reused.
        adDialog.setContentView(R.layout.lt_ad_dialog)
        val window = adDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        adDialog.setCancelable(false)
        // Showing a dialog for an activity that is finishing would attach it to a window that is
        // going away, so it is skipped.
        if (!activity.isFinishing) {
            adDialog.show()
        }
    }

    /**
     * Starts the wait before leaving the screen, then shows the full-screen ad or moves on.
     *
     * @param contentType Content type passed on to the end screen (0 = live, 1 = voice, 2 = text).
     * @param elapsed Time passed on to the end screen.
     */
    fun startWaitTimer(contentType: Int, elapsed: Long) {
        elapsedTime = elapsed
        adTypeIndex = contentType
        // Without loaded config, the wait is on; otherwise ltAd.wait decides.
        val waitEnabled = if (AdConfig.ltAdLoaded) AdConfig.ltAd.wait else true
        if (!waitEnabled) {
            // With no wait and no ad ready, the screen leaves at once. With no wait but an ad
            // ready, control drops to showAdOrFinish to display it.
            if (!interstitialReady) {
                displayPending = false
                finishAndNavigate()
                return
            }
        } else {
            // The default wait is 3000 ms, replaced by ltAd.sec. With a wait of 0 or less no timer
            // is posted and nextPending stays false.
            var waitTime = 3000L
            if (AdConfig.ltAdLoaded) waitTime = AdConfig.ltAd.sec
            if (waitTime > 0) {
                // Set before posting so that finishAndNavigate always cancels this runnable if the
                // screen leaves first.
                nextPending = true
                nextHandler = Handler(Looper.getMainLooper())
                nextRunnable = AdRunnable(this, 2)
                if (AdConfig.ltAdLoaded) waitTime = AdConfig.ltAd.sec
                nextHandler.postDelayed(nextRunnable, waitTime)
            }
        }
        // Runs on every path that has not already left, in parallel with any posted wait timer.
        showAdOrFinish()
    }

    /**
     * Shows the ad dialog when the full-screen ad is loaded or still loading;
     * otherwise opens the next screen.
     */
    fun showAdOrFinish() {
        // Marks the screen as waiting to leave, so later onSecondAdLoaded or onSecondAdFailed
        // calls re-enter here.
        displayPending = true
        when {
            // The ad is loaded: the dialog is shown and displayRunnable is posted after ltAd.time
            // (1000 ms by default).
            !interstitialPending && interstitialReady -> {
                showAdDialog()
                var adDelay = 1000L
                if (AdConfig.ltAdLoaded) adDelay = AdConfig.ltAd.time
                displayHandler.postDelayed(displayRunnable, adDelay)
            }
            // The ad is still loading: only the dialog is shown, and the later load callback calls
            // this method again.
            interstitialPending && !interstitialReady -> {
                showAdDialog()
            }
            else -> finishAndNavigate()
        }
    }

    /**
     * Cancels both timers and closes the ad dialog before navigating, so no posted runnable fires
     * against a screen that is finishing.
     */
    fun finishAndNavigate() {
        adVisible = false
        displayHandler.removeCallbacks(displayRunnable)
        if (nextPending) nextHandler.removeCallbacks(nextRunnable)
        if (adDialog.isShowing) adDialog.dismiss()
        // Screen 13 goes to the end screen; every other flowType continues the setup sequence
        // below.
        if (flowType == 13) {
            val liveList = listOf(0, 3)
            // Only content indexes 0 and 3 update AdCounter; the other indexes go straight to the
            // end screen.
            if (adTypeIndex in liveList) {
                AdCounter.isActive = false
                AdCounter.count++
            }
            val intent = Intent(activity, LTEndActivity::class.java)
            intent.putExtra("ltTime", elapsedTime)
            intent.putExtra("ltType", adTypeIndex)
            startActivity(intent)
            AdAnalytics.logEnd(adTypeIndex)
            AdAnalytics.logEndTime(adTypeIndex, elapsedTime)
        } else {
            // Each flowType starts the search at a later step of the order Login, Gender, Age,
            // Relationship, Interest, and the first enabled step wins, with LTSelectActivity when
            // none is enabled. For example, flowType 5 with screen 3 disabled and 4 enabled opens
            // LTRelationshipActivity.
            val targetClass = when (flowType) {
                3 -> when {
                    AdConfig.isScreenEnabled(1) -> LTLoginActivity::class.java
                    AdConfig.isScreenEnabled(2) -> LTGenderActivity::class.java
                    AdConfig.isScreenEnabled(3) -> LTAgeActivity::class.java
                    AdConfig.isScreenEnabled(4) -> LTRelationshipActivity::class.java
                    AdConfig.isScreenEnabled(5) -> LTInterestActivity::class.java
                    else -> LTSelectActivity::class.java
                }

                5 -> when {
                    AdConfig.isScreenEnabled(3) -> LTAgeActivity::class.java
                    AdConfig.isScreenEnabled(4) -> LTRelationshipActivity::class.java
                    AdConfig.isScreenEnabled(5) -> LTInterestActivity::class.java
                    else -> LTSelectActivity::class.java
                }

                7 -> when {
                    AdConfig.isScreenEnabled(4) -> LTRelationshipActivity::class.java
                    AdConfig.isScreenEnabled(5) -> LTInterestActivity::class.java
                    else -> LTSelectActivity::class.java
                }

                17 -> when {
                    AdConfig.isScreenEnabled(2) -> LTGenderActivity::class.java
                    AdConfig.isScreenEnabled(3) -> LTAgeActivity::class.java
                    AdConfig.isScreenEnabled(4) -> LTRelationshipActivity::class.java
                    AdConfig.isScreenEnabled(5) -> LTInterestActivity::class.java
                    else -> LTSelectActivity::class.java
                }

                9 -> if (AdConfig.isScreenEnabled(5)) LTInterestActivity::class.java else LTSelectActivity::class.java
                else -> LTSelectActivity::class.java
            }
            val intent = Intent(activity, targetClass)
            startActivity(intent)
        }
        // Both branches finish this screen after starting the next one, so it is removed from the
        // back stack.
        finish()
    }

    fun isWideEnough(widthPixels: Int): Boolean {
        // Converts pixels to dp (densityDpi / 160 is the scale). For example, 1080 px at 480 dpi
        // gives 360 dp, which passes the 50 dp minimum.
        val widthDp = (widthPixels / (activity.resources.displayMetrics.densityDpi / 160f)).toInt()
        val bannerFitMinWidthDp = 50
        return widthDp >= bannerFitMinWidthDp
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Meta full-screen ad if one was created; the null-safe call skips screens
        // that never loaded one.
        metaInterstitialAd?.destroy()
    }

    fun dismissWaitDialog() {
        // waitDialog is lateinit and is assigned only when showWait was true, so it is closed only
        // once it exists. The isFinishing check avoids dismissing a dialog while the activity is
        // being torn down.
        if (activity.isFinishing) return
        if (::waitDialog.isInitialized && waitDialog.isShowing) waitDialog.dismiss()
    }

    fun advanceFirstAd() {
        // On the first call, this switches slot 0 to its secondary type and retries, unless the
        // screen is already leaving. On any later call it only closes the wait dialog.
        if (adFlags[0]) {
            adFlags[0] = false
            if (adVisible) loadFirstAd()
        } else if (adVisible) {
            dismissWaitDialog()
        }
    }

    /** The full-screen ad loaded: it is ready, and a screen already waiting to leave shows it. */
    fun onSecondAdLoaded() {
        interstitialReady = true
        interstitialPending = false
        // Before startWaitTimer runs, displayPending is false, so the load is only recorded and
        // showAdOrFinish uses it later.
        if (displayPending && !isFinishing) showAdOrFinish()
    }

    /** The full-screen ad failed: it falls back, and a screen already waiting goes on. */
    fun onSecondAdFailed() {
        // After the fallback, a secondary load sets interstitialPending, so showAdOrFinish keeps
        // the dialog up. With no fallback left, both flags are false and showAdOrFinish leaves the
        // screen.
        advanceSecondAd()
        if (displayPending && !isFinishing) showAdOrFinish()
    }

    fun advanceSecondAd() {
        // The first call switches to the secondary type and loads it. A second call clears both
        // flags, which showAdOrFinish treats as no ad.
        if (adFlags[1]) {
            adFlags[1] = false
            loadSecondAd()
        } else {
            interstitialReady = false
            interstitialPending = false
        }
    }

    /**
     * Loads the inline ad of the type chosen for the first slot.
     *
     * While [adFlags] allows it the primary type is used; when that type is disabled,
     * the secondary type is tried next.
     */
    fun loadFirstAd() {
        // Index 0 of whichever list adFlags[0] selects is the inline type in use.
        when ((if (adFlags[0]) firstAdTypes else secondAdTypes)[0]) {
            // Each provider branch returns only when its gate is enabled; a disabled gate falls
            // through to advanceFirstAd at the end.
            0 -> if (AdConfig.isAdEnabled(2)) {
                if (useNativeLayout) {
                    var googleUnit = AdConfig.googleNativeLargeId()
                    loadGoogleNative(googleUnit)
                } else {
                    var googleUnit2 = AdConfig.googleNativeSmallId()
                    loadSmallGoogleNative(googleUnit2)
                }
                return
            }
            1 -> if (AdConfig.isAdEnabled(3)) {
                if (useNativeLayout) {
                    bigMetaBinding = BigMetaBinding.inflate(LayoutInflater.from(activity))
                    val params = adFrame.layoutParams
                    params.width = -1
                    params.height = -2
                    adFrame.layoutParams = params
                    adFrame.removeAllViews()
                    adFrame.addView(bigMetaBinding.root)
                    adFrame.visibility = View.INVISIBLE
                    var metaUnit = AdConfig.metaNativeId()
                    val nativeAd = NativeAd(activity, metaUnit)
                    metaNativeAd = nativeAd
                    val loadConfig = nativeAd.buildLoadAdConfig()
                        .withAdListener(MetaNativeAdListener(this, 0))
                        .build()
                    nativeAd.loadAd(loadConfig)
                    AdAnalytics.logAdEvent("Meta", adScreenName, "Native", "", "request")
                } else {
                    smallMetaBinding = NativeAdSmallBinding.inflateMeta(LayoutInflater.from(activity))
                    val params = adFrame.layoutParams
                    params.width = -1
                    params.height = -2
                    adFrame.layoutParams = params
                    adFrame.removeAllViews()
                    adFrame.addView(smallMetaBinding.root)
                    adFrame.visibility = View.INVISIBLE
                    var metaUnit2 = AdConfig.metaNativeBannerId()
                    val nativeBannerAd = NativeBannerAd(activity, metaUnit2)
                    metaNativeBannerAd = nativeBannerAd
                    val loadConfig = nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(MetaNativeAdListener(this, 1))
                        .build()
                    nativeBannerAd.loadAd(loadConfig)
                    AdAnalytics.logAdEvent("Meta", adScreenName, "Native", "", "request")
                }
                return
            }
            3 -> if (AdConfig.isAdEnabled(2)) {
                if (useNativeLayout) {
                    var googleUnit = AdConfig.googleNativeLargeAltId()
                    loadGoogleNative(googleUnit)
                } else {
                    var googleUnit2 = AdConfig.googleNativeSmallAltId()
                    loadSmallGoogleNative(googleUnit2)
                }
                return
            }
            4 -> if (AdConfig.isAdEnabled(4)) {
                if (useNativeLayout) {
                    // Ids are shared through AdConfig, so the rotation continues across screens.
                    // An empty list is refilled from config and shuffled. The configured list must
                    // hold at least one id for the indexing below.
                    val bannerGoogleIds0 = AdConfig.banner0Ids
                    if (bannerGoogleIds0.isEmpty()) {
                        bannerGoogleIds0.addAll(AdConfig.ltAd.banner0)
                        bannerGoogleIds0.shuffle()
                    }
                    // The index wraps past the end and is post-incremented. For example, with 3
                    // ids and index 3, it resets to 0, uses id 0 and stores 1.
                    if (AdConfig.banner0Index > bannerGoogleIds0.size - 1) AdConfig.banner0Index = 0
                    val unitG = bannerGoogleIds0[AdConfig.banner0Index++].trim()
                    loadGoogleBanner(unitG)
                } else {
                    val bannerGoogleIds3 = AdConfig.banner3Ids
                    if (bannerGoogleIds3.isEmpty()) {
                        bannerGoogleIds3.addAll(AdConfig.ltAd.banner3)
                        bannerGoogleIds3.shuffle()
                    }
                    if (AdConfig.banner3Index > bannerGoogleIds3.size - 1) AdConfig.banner3Index = 0
                    val unitG = bannerGoogleIds3[AdConfig.banner3Index++].trim()
                    loadBannerAd(unitG)
                }
                return
            }
            5 -> if (AdConfig.isAdEnabled(5)) {
                if (useNativeLayout) {
                    val bannerMetaIds2 = AdConfig.banner2Ids
                    if (bannerMetaIds2.isEmpty()) {
                        bannerMetaIds2.addAll(AdConfig.ltAd.banner2)
                        bannerMetaIds2.shuffle()
                    }
                    if (AdConfig.banner2Index > bannerMetaIds2.size - 1) AdConfig.banner2Index = 0
                    val unitM = bannerMetaIds2[AdConfig.banner2Index++].trim()
                    // The large Meta path uses a 250-high rectangle with 8 dp padding; the small
                    // path below uses a 50-high banner with no padding.
                    val adView = AdView(activity, unitM, AdSize.RECTANGLE_HEIGHT_250)
                    val params = adFrame.layoutParams
                    params.width = -1
                    params.height = -2
                    adFrame.layoutParams = params
                    val padding = dpToPx(8)
                    adFrame.setPadding(padding, padding, padding, padding)
                    adFrame.removeAllViews()
                    adFrame.addView(adView)
                    adFrame.visibility = View.VISIBLE
                    val listener = MetaBannerListener(this, 0)
                    val adConfig = adView.buildLoadAdConfig().withAdListener(listener).build()
                    adView.loadAd(adConfig)
                    AdAnalytics.logAdEvent("Meta", adScreenName, "Banner", "", "request")
                } else {
                    val bannerMetaIds5 = AdConfig.banner5Ids
                    if (bannerMetaIds5.isEmpty()) {
                        bannerMetaIds5.addAll(AdConfig.ltAd.banner5)
                        bannerMetaIds5.shuffle()
                    }
                    if (AdConfig.banner5Index > bannerMetaIds5.size - 1) AdConfig.banner5Index = 0
                    val unitM = bannerMetaIds5[AdConfig.banner5Index++].trim()
                    val adView = AdView(activity, unitM, AdSize.BANNER_HEIGHT_50)
                    val params = adFrame.layoutParams
                    params.width = -1
                    params.height = -2
                    adFrame.layoutParams = params
                    adFrame.removeAllViews()
                    adFrame.addView(adView)
                    adFrame.visibility = View.VISIBLE
                    val listener = MetaBannerListener(this, 1)
                    val adConfig = adView.buildLoadAdConfig().withAdListener(listener).build()
                    adView.loadAd(adConfig)
                    AdAnalytics.logAdEvent("Meta", adScreenName, "Banner", "", "request")
                }
                return
            }
            7 -> if (AdConfig.isAdEnabled(4)) {
                if (useNativeLayout) {
                    val bannerGoogleIds1 = AdConfig.banner1Ids
                    if (bannerGoogleIds1.isEmpty()) {
                        bannerGoogleIds1.addAll(AdConfig.ltAd.banner1)
                        bannerGoogleIds1.shuffle()
                    }
                    if (AdConfig.banner1Index > bannerGoogleIds1.size - 1) AdConfig.banner1Index = 0
                    val unitG = bannerGoogleIds1[AdConfig.banner1Index++].trim()
                    loadGoogleBanner(unitG)
                } else {
                    val bannerGoogleIds4 = AdConfig.banner4Ids
                    if (bannerGoogleIds4.isEmpty()) {
                        bannerGoogleIds4.addAll(AdConfig.ltAd.banner4)
                        bannerGoogleIds4.shuffle()
                    }
                    if (AdConfig.banner4Index > bannerGoogleIds4.size - 1) AdConfig.banner4Index = 0
                    val unitG = bannerGoogleIds4[AdConfig.banner4Index++].trim()
                    loadBannerAd(unitG)
                }
                return
            }
            // No inline ad: only the wait dialog is closed, and no fallback is tried.
            9 -> {
                dismissWaitDialog()
                return
            }
            else -> return
        }
        // Reached only when the chosen type's gate is disabled.
        advanceFirstAd()
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated to an int. For example, 8 dp at density 2.625 gives 21 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), activity.resources.displayMetrics
        ).toInt()
    }

    fun loadGoogleBanner(adUnitId: String) {
        val adContainer = DefaultBannerAd(activity)
        adContainer.setAdUnitId(adUnitId)
        // Uses a fixed LARGE size with 8 dp padding, unlike loadBannerAd, which sizes the banner
        // to the frame's width.
        adContainer.setAdSize(AdSizeType.LARGE)
        val params = adFrame.layoutParams
        params.width = -1
        params.height = -2
        adFrame.layoutParams = params
        val padding = dpToPx(8)
        adFrame.setPadding(padding, padding, padding, padding)
        adFrame.removeAllViews()
        adFrame.addView(adContainer)
        adFrame.visibility = View.VISIBLE
        adContainer.setAdListener(BannerAdListener(this, 0))
        val greq = AdRequestBuilder(29)
        adContainer.loadAd(AdRequestCallback(greq))
        AdAnalytics.logAdEvent("Google", adScreenName, "Banner", "", "request")
    }

    /**
     * Follows the same steps as loadSmallGoogleNative with the large layout and different listener
     * codes, and logs through AdAnalytics directly with the same fields logEvent would send.
     */
    fun loadGoogleNative(adUnit: String) {
        val inflater = LayoutInflater.from(activity)
        bigGoogleBinding = BigGoogleBinding.inflate(inflater)
        val layoutParam = adFrame.layoutParams
        layoutParam.width = -1
        layoutParam.height = -2
        adFrame.layoutParams = layoutParam
        adFrame.removeAllViews()
        adFrame.addView(bigGoogleBinding.root)
        adFrame.visibility = View.INVISIBLE
        val channel = ClientChannel.INSTANCE
        val adBuilder = AdLoaderBuilder(channel.clientFactory, activity, adUnit, zzboc())
        val nativeHolder = adBuilder.createClient(activity, false) as AdLoaderClient
        val nativeListener = GoogleNativeAdListener(this, 0)
        try {
            nativeHolder.zzk(zzbrr(nativeListener))
        } catch (e: RemoteException) {
            zzcaa.zzk("Failed to add google native ad listener", e)
        }
        val adListener = BannerAdListener(this, 1)
        try {
            nativeHolder.zzl(AdListenerAdapter(adListener))
        } catch (e: RemoteException) {
            zzcaa.zzk("Failed to set AdListener.", e)
        }
        val nativeLoader = try {
            AdLoader(activity, nativeHolder.zze())
        } catch (e: RemoteException) {
            zzcaa.zzh("Failed to build AdLoader.", e)
            AdLoader(activity, EmptyLoaderClient(EmptyLoaderStub()))
        }
        val greq = AdRequestBuilder(29)
        nativeLoader.loadAd(AdRequestCallback(greq))
        AdAnalytics.logAdEvent("Google", adScreenName, "Native", "", "request")
    }

    /**
     * Prepares the full-screen advertisement for the given screen and content type.
     *
     * @param adType Screen identifier used to pick the ad types and the screen name.
     * @param extraIndex Corresponds to content position (0 = live, 1 = voice, 2 = text).
     */
    fun setAdTypes(adType: Int, extraIndex: Int) {
        // Stores flowType for finishAndNavigate. adTypeIndex is set before setAdScreen because
        // screens 12 and 13 read it.
        flowType = adType
        adTypeIndex = extraIndex
        setAdScreen(adType)
        firstAdTypes[1] = AdConfig.primaryAdType(adType)
        secondAdTypes[1] = AdConfig.secondaryAdType(adType)
        loadSecondAd()
    }

    fun loadSecondAd() {
        // Marks a load in flight and drops any earlier ready ad before choosing the type.
        interstitialPending = true
        interstitialReady = false
        // Index 1 of whichever list adFlags[1] selects is the full-screen type in use.
        when ((if (adFlags[1]) firstAdTypes else secondAdTypes)[1]) {
            0 -> if (AdConfig.isAdEnabled(0)) {
                var fullGoogleUnitId = AdConfig.googleFullId()
                loadFullAd(fullGoogleUnitId)
                return
            }
            1 -> if (AdConfig.isAdEnabled(1)) {
                var fullMetaUnitId = AdConfig.metaFullId()
                val interstitialAd = InterstitialAd(activity, fullMetaUnitId)
                metaInterstitialAd = interstitialAd
                val listener = MetaInterstitialListener(this, 0)
                val loadConfig = interstitialAd.buildLoadAdConfig().withAdListener(listener)
                    .build()
                interstitialAd.loadAd(loadConfig)
                AdAnalytics.logAdEvent("Meta", adScreenName, "Full", "", "request")
                return
            }
            3 -> if (AdConfig.isAdEnabled(0)) {
                var fullGoogleUnitId2 = AdConfig.googleFullAltId()
                loadFullAd(fullGoogleUnitId2)
                return
            }
            9 -> {
                // No full-screen ad: both flags are cleared, so showAdOrFinish moves straight on.
                interstitialPending = false
                interstitialReady = false
                return
            }
            else -> return
        }
        // Reached only when the chosen type's gate is disabled; it falls back once, then clears
        // the flags.
        advanceSecondAd()
    }
}
