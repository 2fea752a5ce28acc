package unnamed;

/**
 * The timers of a screen's ads. Kind 0 closes the wait dialog once the loader time is up. Kind 1
 * runs once the ad dialog has been up: it shows the loaded full-screen ad of the current type (1
 * Meta, else Google), or leaves when there is none. Kind 2 ends the wait for a full-screen ad that
 * has not loaded in time.
 */
public final class AdRunnable implements Runnable {
    public final BaseAdActivity host;
    public final int kind;

    public AdRunnable(BaseAdActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                host.dismissWaitDialog();
                break;
            case 1:
                // Flag 1 picks the first or the second type list; index 1 of that list is the
                // full-screen type.
                int type = (host.getAdFlags().get(1) ? host.getFirstAdTypes() : host.getSecondAdTypes()).get(1);
                // A Meta ad is shown only once loaded; otherwise the screen leaves.
                if (type == 1 && host.getMetaInterstitialAd() != null && host.getMetaInterstitialAd().isAdLoaded()) {
                    host.getMetaInterstitialAd().show();
                } else if (type != 1 && host.getFullAdLoader() != null) {
                    host.getFullAdLoader().show(host.activity);
                } else {
                    host.finishAndNavigate();
                }
                break;
            default:
                // Every kind but 0 and 1 lands here.
                if (!host.getInterstitialReady()) host.finishAndNavigate();
        }
    }
}
