package com.quamelio.livetalk

import android.content.Context
import unnamed.AdAnalytics
import unnamed.AdConfig
import unnamed.AdLoadListener
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.AppOpenAd
import unnamed.OpenAd

/** Holds the mini app-open ad: one at a time, loaded from the config's `mini` unit ids in turn. */
class LTMiniAds {
  @JvmField
  var appOpenAd: OpenAd? = null
  private var index = 0

  fun load(context: Context) {
    // Only one ad at a time: nothing loads while ads are off, one is held, or no mini ids exist.
    if (!AdConfig.isEnabled() || appOpenAd != null || AdConfig.ltAd.mini.isEmpty()) return
    // Wraps to the first id, also when the list got shorter.
    if (index > AdConfig.ltAd.mini.size - 1) index = 0
    AppOpenAd.load(
      context,
      AdConfig.ltAd.mini[index++].trim(),
      AdRequestCallback(AdRequestBuilder(29)),
      AdLoadListener(this, 0),
    )
    // Logged as ad_request once per load started.
    trackEvent("request", "")
  }

  companion object {
    @JvmStatic
    fun trackEvent(eventType: String, details: String?) {
      AdAnalytics.logAdEvent("Google", "Mini", "Open", details, eventType)
    }
  }
}
