package unnamed;

import com.quamelio.livetalk.LTSplashActivity;

/**
 * Hears a Google full-screen ad load. Kind 0 serves a screen's leaving ad (target a
 * BaseAdActivity): a loaded ad is ready to show, a failed one falls to the secondary type, and a
 * screen already waiting goes on. Kind 1 serves the splash: a loaded ad shows the ad dialog, a
 * failed one moves the splash on.
 */
public final class AdRequestListener extends OpenAdLoadCallback {
    public final Object target;
    public final int kind;

    public AdRequestListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // The cast throws unless the loaded ad is a FullAdLoader.
        FullAdLoader ad = (FullAdLoader) loadedAd;
        if (kind == 0) {
            BaseAdActivity host = (BaseAdActivity) target;
            host.logEvent("Google", "Full", "response", "true");
            host.setFullAdLoader(ad);
            // The content callback is set before onSecondAdLoaded, so a show started from there
            // already reports its close or failure.
            ad.setFullScreenContentCallback(new AdContentCallback(host, 0));
            host.onSecondAdLoaded();
        } else {
            LTSplashActivity activity = (LTSplashActivity) target;
            activity.trackEvent("response", "true");
            activity.setFullScreenAd(ad);
            ad.setFullScreenContentCallback(new AdContentCallback(activity, 1));
            // Without secondaryEnabled the ad is only stored, and no dialog is shown.
            if (activity.secondaryEnabled) {
                LTSplashActivity.showAdDialog(activity);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        if (kind == 0) {
            BaseAdActivity host = (BaseAdActivity) target;
            host.logEvent("Google", "Full", "response", "false");
            host.onSecondAdFailed();
        } else {
            LTSplashActivity activity = (LTSplashActivity) target;
            activity.trackEvent("response", "false");
            // A failed load takes the same step as a failed show.
            LTSplashActivity.advanceAdPhase(activity);
        }
    }
}
