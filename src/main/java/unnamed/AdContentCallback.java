package unnamed;

import com.quamelio.livetalk.LTSplashActivity;

/**
 * Hears a shown Google full-screen ad. Kind 0: a screen's leaving ad (target a BaseAdActivity),
 * which leaves the screen once the ad closes or fails to show. Kind 1: the splash's ad, which moves
 * the splash on when closed and to its next phase when it fails to show.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public AdContentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Any kind other than 0 is taken for the splash; a target of the wrong class throws
     * ClassCastException.
     */
    private void log(String event, String details) {
        if (kind == 0) {
            ((BaseAdActivity) target).logEvent("Google", "Full", event, details);
        } else {
            ((LTSplashActivity) target).trackEvent(event, details);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        log("show", "");
    }

    @Override
    public void onAdImpression() {
        log("impression", "");
    }

    @Override
    public void onAdClicked() {
        log("click", "");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        log("dismiss", "");
        // A closed ad moves on the same way in both kinds, after the dismiss is logged.
        if (kind == 0) {
            ((BaseAdActivity) target).finishAndNavigate();
        } else {
            ((LTSplashActivity) target).navigateNext();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdLoadError error) {
        // A failed show is logged as a show with details "false".
        log("show", "false");
        if (kind == 0) {
            ((BaseAdActivity) target).finishAndNavigate();
        } else {
            // The splash goes to its next ad phase instead of moving on.
            LTSplashActivity.advanceAdPhase((LTSplashActivity) target);
        }
    }
}
