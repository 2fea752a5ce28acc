package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Hears a Meta banner of a screen (kind 0 the rectangle, 1 the small banner): a loaded banner
 * closes the wait dialog, a failed one falls back through advanceFirstAd.
 */
public final class MetaBannerListener implements AdListener {
    public final BaseAdActivity host;
    public final int kind;

    public MetaBannerListener(BaseAdActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Arguments are the network, screen, format, success flag and event; click and impression
        // pass an empty flag.
        AdAnalytics.logAdEvent("Meta", host.adScreenName, "Banner", "true", "response");
        host.dismissWaitDialog();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdAnalytics.logAdEvent("Meta", host.adScreenName, "Banner", "false", "response");
        // A failed banner moves on through advanceFirstAd, and the wait dialog is not dismissed
        // here.
        host.advanceFirstAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdAnalytics.logAdEvent("Meta", host.adScreenName, "Banner", "", "click");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdAnalytics.logAdEvent("Meta", host.adScreenName, "Banner", "", "impression");
    }
}
