package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.quamelio.livetalk.LTSplashActivity;

/**
 * Hears a Meta full-screen ad. Kind 0 serves a screen's leaving ad (target a BaseAdActivity): a
 * loaded ad is ready to show, a failed one falls to the secondary type, and a closed one leaves the
 * screen. Kind 1 serves the splash: a loaded ad shows the ad dialog, a failed one moves to the
 * next phase, and a closed one moves the splash on.
 */
public final class MetaInterstitialListener implements InterstitialAdListener {
    /**
     * Cast according to kind: 0 is a BaseAdActivity and any other kind an LTSplashActivity; a
     * mismatch throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public MetaInterstitialListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void log(String event, String details) {
        // Kind 0 logs through AdAnalytics, other kinds through the splash's own tracking.
        if (kind == 0) {
            AdAnalytics.logAdEvent("Meta", ((BaseAdActivity) target).adScreenName, "Full", details, event);
        } else {
            ((LTSplashActivity) target).trackEvent(event, details);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        log("response", "true");
        // On the splash the dialog shows only when secondaryEnabled; otherwise the load is only
        // logged.
        if (kind == 0) {
            ((BaseAdActivity) target).onSecondAdLoaded();
        } else if (((LTSplashActivity) target).secondaryEnabled) {
            LTSplashActivity.showAdDialog((LTSplashActivity) target);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        log("response", "false");
        if (kind == 0) {
            ((BaseAdActivity) target).onSecondAdFailed();
        } else {
            // The splash moves on to its next ad phase instead of waiting for this ad.
            LTSplashActivity.advanceAdPhase((LTSplashActivity) target);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        log("show", "");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        log("dismiss", "");
        // For both kinds, closing the ad is what moves the user on.
        if (kind == 0) {
            ((BaseAdActivity) target).finishAndNavigate();
        } else {
            ((LTSplashActivity) target).navigateNext();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        log("click", "");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        log("impression", "");
    }
}
