package unnamed;

import com.quamelio.livetalk.LTSplashActivity;

/**
 * The splash's timers. Kind 0 runs once the ad dialog has been up: it shows the loaded ad of the
 * current phase's type (1 Meta full-screen, 2 and 4 app-open, else Google full-screen), or moves on
 * when there is none. Kind 1 is the splash timer: nothing answered in time, so it moves on.
 */
public final class DelayRunnable implements Runnable {
    public final LTSplashActivity activity;
    public final int kind;

    public DelayRunnable(LTSplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 acts as the splash timer.
        if (kind != 0) {
            activity.navigateNext();
            return;
        }
        // The primary phase uses the primary ad type and any later phase uses the secondary one.
        int type = activity.isPrimaryPhase() ? activity.getPrimaryAdType() : activity.getSecondaryAdType();
        if (type == 1 && activity.getInterstitialAd() != null) {
            activity.getInterstitialAd().show();
        } else if ((type == 2 || type == 4) && activity.appOpenAd != null) {
            activity.appOpenAd.show(activity);
        } else if ((type == 0 || type == 5) && activity.getFullScreenAd() != null) {
            activity.getFullScreenAd().show(activity);
        } else {
            activity.navigateNext();
        }
    }
}
