/* Stand-in for Google Mobile Ads (not the real SDK): a loaded full-screen ad and its content callback. */
package unnamed;

import adstub.FullScreenAd;

public abstract class FullScreenContentAd extends FullScreenAd {
    private FullScreenContentCallback callback;

    protected FullScreenContentAd(String unitId) {
        super(unitId);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onShown() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    @Override
    protected void onDismissed() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
