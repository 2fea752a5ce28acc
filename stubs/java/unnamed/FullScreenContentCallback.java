/* Stand-in for Google Mobile Ads (not the real SDK): the events of a shown full-screen ad. */
package unnamed;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
