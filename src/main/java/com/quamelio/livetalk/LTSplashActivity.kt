/*
 * Runs the launch screen. It installs a splash style by API level and requests ad settings for the
 * package, and startAdFlow then loads a primary ad, and possibly a secondary one, while a fallback
 * timer runs. advanceAdPhase moves from the primary ad to the secondary one and then to
 * navigateNext, which clears both timers and the dialog before opening the first unfinished
 * onboarding screen. showAdDialog swaps the fallback timer for a dialog countdown. Handlers,
 * runnables and the dialog are lateinit, so hasNextTimer and isInitialized checks guard their use.
 */
package com.quamelio.livetalk

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.facebook.ads.InterstitialAd
import com.quamelio.livetalk.databinding.LtSplashActivityBinding
import unnamed.AdAnalytics
import unnamed.AdConfig
import unnamed.AdLoadListener
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.AdRequestListener
import unnamed.AdResponseHandler
import unnamed.AppOpenAd
import unnamed.BackPressCallback
import unnamed.DelayRunnable
import unnamed.EventBusProvider
import unnamed.FullAdLoader
import unnamed.MetaInterstitialListener
import unnamed.NativeAdManager
import unnamed.NotificationChannelHelper
import unnamed.SplashApi31
import unnamed.SplashLegacy
import unnamed.SplashScreen
import unnamed.StateHolder

class LTSplashActivity : StateHolder(), SplashScreen {

  @JvmField
  var appOpenAd: AppOpenAd? = null
  var fullScreenAd: FullAdLoader? = null
  var interstitialAd: InterstitialAd? = null
  lateinit var preferences: SharedPreferences
  lateinit var adDialog: Dialog
  lateinit var displayHandler: Handler
  lateinit var nextHandler: Handler
  lateinit var displayRunnable: DelayRunnable
  lateinit var nextRunnable: DelayRunnable
  /**
   * Set only when startAdFlow posts the fallback timer; while false, nextHandler and nextRunnable
   * stay uninitialized, so each use checks this first.
   */
  var hasNextTimer = false
  /**
   * TYPE_NONE matches no branch in loadAdOfType, so nothing loads until startAdFlow assigns real
   * types.
   */
  var primaryAdType: Int = TYPE_NONE
  var secondaryAdType: Int = TYPE_NONE
  /**
   * Cleared by the first advanceAdPhase call; trackEvent reads it to pick the primary or secondary
   * type.
   */
  var isPrimaryPhase = true
  @JvmField
  var secondaryEnabled = true

  override fun onCreate(savedInstanceState: Bundle?) {
    // One splash installer is chosen by API level 31, before super.onCreate runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      SplashApi31(this).install()
    } else {
      SplashLegacy(this).install()
    }
    super.onCreate(savedInstanceState)
    val binding = LtSplashActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    preferences = PreferenceManager.getDefaultSharedPreferences(this)
    val extras = intent.extras
    run {
      // An "ltLink" extra opens that link instead of continuing the splash
      if (extras != null && extras.containsKey("ltLink")) {
        val deep = Uri.parse(extras.getString("ltLink").toString())
        startActivity(Intent(Intent.ACTION_VIEW, deep))
        finish()
        // Leaving here skips the ad fetch and the setup of adDialog and displayHandler, which is
        // why onDestroy checks isInitialized.
        return@run
      }
      val adsPrefs = getSharedPreferences("ltAds", MODE_PRIVATE)
      val cfgFetcher = EventBusProvider.fetcher
      // The call is enqueued, so AdResponseHandler gets the reply asynchronously, together with
      // the ltAds preferences and this activity.
      cfgFetcher.fetchAppData(
        packageName, CryptoHandler().encrypt(packageName),
      ).enqueue(AdResponseHandler(adsPrefs, this))
      adDialog = Dialog(this)
      // The update channel is created only on API 26 through 32.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
      ) {
        NotificationChannelHelper.prepare()
        val channel = NotificationChannelHelper.createChannel(
          packageName + ".updates",
          getString(R.string.app_name),
        )
        NotificationChannelHelper.setLightColor(channel)
        NotificationChannelHelper.enableLights(channel)
        NotificationChannelHelper.enableVibration(channel)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
      }
      displayHandler = Handler(Looper.getMainLooper())
      displayRunnable = DelayRunnable(this, 0)
    }
    onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))
  }

  fun startAdFlow() {
    primaryAdType = AdConfig.primaryAdType(0)
    secondaryAdType = AdConfig.secondaryAdType(0)
    // Without loaded config the fallback is 5000 ms; a configured splash of 0 or less posts no
    // timer and leaves hasNextTimer false.
    val splashDelay = if (AdConfig.ltAdLoaded) AdConfig.ltAd.splash else 5000L
    if (splashDelay > 0) {
      hasNextTimer = true
      nextHandler = Handler(Looper.getMainLooper())
      nextRunnable = DelayRunnable(this, 1)
      val initDelay = if (AdConfig.ltAdLoaded) AdConfig.ltAd.splash else 5000L
      nextHandler.postDelayed(nextRunnable, initDelay)
    }

    loadAdOfType(primaryAdType)

    // A stored "preload" value wins; the config flag is only the default, and only once config has
    // loaded.
    AdConfig.preloadEnabled = preferences.getBoolean("preload", AdConfig.ltAdLoaded && AdConfig.ltAd.preload)
    if (AdConfig.isEnabled() && AdConfig.preloadEnabled) {
      var bigAdEnabled = false
      // The stored "big" choice counts only when config option 5 is on; otherwise the big layout
      // stays off.
      if (AdConfig.isOptionEnabled(5)) bigAdEnabled = preferences.getBoolean("big", false)
      NativeAdManager.bigLayoutEnabled = bigAdEnabled
      NativeAdManager.setBigAdEnabled(true, this)
    }
  }

  fun loadAdOfType(type: Int) {
    // Types with no branch, such as TYPE_NONE, load nothing and log nothing.
    when (type) {
      TYPE_GOOGLE_FULL -> loadFullAd(AdConfig.googleFullId())
      TYPE_META_FULL -> {
        interstitialAd = InterstitialAd(this, AdConfig.metaFullId())
        val adCallback = MetaInterstitialListener(this, 1)
        interstitialAd!!.loadAd(
          interstitialAd!!.buildLoadAdConfig().withAdListener(adCallback).build(),
        )
        trackEvent("request", "")
      }

      TYPE_GOOGLE_OPEN_0 -> {
        val list0 = AdConfig.open0Ids
        // The id list is filled from config and shuffled once, then reused in that order across
        // loads.
        if (list0.isEmpty()) {
          list0.addAll(AdConfig.ltAd.open0)
          list0.shuffle()
        }
        // With three ids, an index of 3 wraps to 0, list0[0] loads and the index becomes 1.
        if (AdConfig.open0Index > list0.size - 1) AdConfig.open0Index = 0
        loadAppOpenAd(list0[AdConfig.open0Index++].trim())
      }

      TYPE_GOOGLE_OPEN_1 -> {
        val list1 = AdConfig.open1Ids
        if (list1.isEmpty()) {
          list1.addAll(AdConfig.ltAd.open1)
          list1.shuffle()
        }
        if (AdConfig.open1Index > list1.size - 1) AdConfig.open1Index = 0
        loadAppOpenAd(list1[AdConfig.open1Index++].trim())
      }

      TYPE_GOOGLE_INTER -> loadFullAd(AdConfig.googleFullAltId())
    }
  }

  fun loadFullAd(adUnitId: String) {
    FullAdLoader.load(
      this,
      adUnitId,
      AdRequestCallback(builder = AdRequestBuilder(29)),
      AdRequestListener(this, 1),
    )
    trackEvent("request", "")
  }

  fun loadAppOpenAd(adUnitId: String) {
    AppOpenAd.load(
      this,
      adUnitId,
      AdRequestCallback(builder = AdRequestBuilder(29)),
      AdLoadListener(this, 1),
    )
    trackEvent("request", "")
  }

  fun trackEvent(eventType: String, details: String?) {
    // Only TYPE_META_FULL is logged as Meta; in the secondary phase with type 2 this logs Google,
    // Splash, Open.
    val currentType = if (isPrimaryPhase) primaryAdType else secondaryAdType
    val networkName = if (currentType == TYPE_META_FULL) "Meta" else "Google"
    val placement = if (currentType == TYPE_GOOGLE_OPEN_0 || currentType == TYPE_GOOGLE_OPEN_1) {
      "Open"
    } else {
      "Full"
    }
    AdAnalytics.logAdEvent(networkName, "Splash", placement, details, eventType)
  }

  fun navigateNext() {
    // Both timers and the dialog are cleared first, so no pending runnable acts on this screen
    // after it finishes.
    displayHandler.removeCallbacks(displayRunnable)
    if (hasNextTimer) {
      nextHandler.removeCallbacks(nextRunnable)
    }
    if (adDialog.isShowing) adDialog.dismiss()

    // The first screen whose flag is still false and whose config index is enabled wins, in this
    // order; if login is unfinished but disabled and gender unfinished and enabled, gender opens.
    val nextActivity = when {
      !preferences.getBoolean("start", false) && AdConfig.isScreenEnabled(0) ->
        LTStartActivity::class.java

      !preferences.getBoolean("login", false) && AdConfig.isScreenEnabled(1) ->
        LTLoginActivity::class.java

      !preferences.getBoolean("gender", false) && AdConfig.isScreenEnabled(2) ->
        LTGenderActivity::class.java

      !preferences.getBoolean("age", false) && AdConfig.isScreenEnabled(3) ->
        LTAgeActivity::class.java

      !preferences.getBoolean("relationship", false) && AdConfig.isScreenEnabled(4) ->
        LTRelationshipActivity::class.java

      !preferences.getBoolean("interest", false) && AdConfig.isScreenEnabled(5) ->
        LTInterestActivity::class.java

      else -> LTSelectActivity::class.java
    }
    startActivity(Intent(this, nextActivity))
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The timers and the ad dialog go with the screen, so neither moves on from a dead one.
    if (::displayHandler.isInitialized) displayHandler.removeCallbacks(displayRunnable)
    if (hasNextTimer) nextHandler.removeCallbacks(nextRunnable)
    if (::adDialog.isInitialized && adDialog.isShowing) adDialog.dismiss()
    // Only the Meta interstitial gets an explicit destroy call here.
    interstitialAd?.destroy()
  }

  companion object {
    private const val TYPE_NONE = 9
    private const val TYPE_META_FULL = 1
    private const val TYPE_GOOGLE_OPEN_0 = 2
    private const val TYPE_GOOGLE_OPEN_1 = 4
    private const val TYPE_GOOGLE_FULL = 0
    private const val TYPE_GOOGLE_INTER = 5

    @JvmStatic
    fun advanceAdPhase(view: LTSplashActivity) {
      // The first call switches to the secondary phase; any later call leaves the screen through
      // navigateNext.
      if (view.isPrimaryPhase) {
        view.isPrimaryPhase = false
        if (view.secondaryEnabled) view.loadAdOfType(view.secondaryAdType)
      } else {
        view.navigateNext()
      }
    }

    @JvmStatic
    fun showAdDialog(view: LTSplashActivity) {
      // The fallback timer is cancelled so it cannot navigate away during the dialog countdown.
      if (view.hasNextTimer) {
        view.nextHandler.removeCallbacks(view.nextRunnable)
      }
      view.adDialog.setContentView(R.layout.lt_ad_dialog)
      val window = view.adDialog.window
      window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      view.adDialog.setCancelable(false)
      // The dialog is skipped for a finishing activity, but the countdown below is posted either
      // way.
      if (!view.isFinishing) view.adDialog.show()
      // The countdown is 1000 ms until config has loaded, then ltAd.time.
      val cdDelay = if (AdConfig.ltAdLoaded) AdConfig.ltAd.time else 1000L
      view.displayHandler.postDelayed(view.displayRunnable, cdDelay)
    }
  }
}
