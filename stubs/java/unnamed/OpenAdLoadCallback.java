/* Stand-in for Google Mobile Ads (not the real SDK): the answer to a full-screen ad load. */
package unnamed;

public abstract class OpenAdLoadCallback {
    public abstract void onAdLoaded(Object loadedAd);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
