package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hears a Google inline ad of a screen: kind 0 the large banner, 2 the adaptive banner, 1 and 3
 * the big and small native ads (whose loaded ad reaches GoogleNativeAdListener). A loaded banner closes
 * the wait dialog; a failed ad falls back through advanceFirstAd.
 */
public final class BannerAdListener extends AdListener {
    public final BaseAdActivity host;
    public final int kind;

    public BannerAdListener(BaseAdActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private String format() {
        // Kinds 1 and 3 log as Native; 0, 2 and any other kind as Banner.
        return kind == 1 || kind == 3 ? "Native" : "Banner";
    }

    @Override
    public void onAdLoaded() {
        host.logEvent("Google", format(), "response", "true");
        // This runs for every kind, native loads included.
        host.dismissWaitDialog();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        host.logEvent("Google", format(), "response", "false");
        // Every kind falls back the same way; the kind only shapes the log.
        host.advanceFirstAd();
    }

    @Override
    public void onAdClicked() {
        host.logEvent("Google", format(), "click", "");
    }

    @Override
    public void onAdImpression() {
        host.logEvent("Google", format(), "impression", "");
    }
}
