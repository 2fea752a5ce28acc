/*
 * Stand-in for Meta Audience Network (not the real SDK): the interstitial ad; show() opens a
 * full-screen dialog (adstub.FullScreenAd) and reports displayed, then dismissed when it closes.
 */
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import adstub.FullScreenAd;

public class InterstitialAd extends AdUnit<InterstitialAdListener> {
    private final Context context;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
        this.context = context;
    }

    public boolean show() {
        if (!isAdLoaded()) return false;
        new FullScreenAd(placementId) {
            @Override
            protected void onShown() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onLoggingImpression(InterstitialAd.this);
            }

            @Override
            protected void onDismissed() {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        }.show((Activity) context);
        return true;
    }
}
