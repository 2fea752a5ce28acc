/*
 * Binds a loaded native ad into one of the host's two prepared layouts. It registers the headline,
 * icon and call-to-action views, plus media and body for the big layout, with the NativeAdView
 * before setNativeAd. It then hides the wait dialog and logs the response.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fills a screen's frame with a loaded Google native ad: kind 0 the big binding, 1 the small one.
 * As for the Meta ads, the ad is shown only while ads are not marked enabled and the frame is still
 * visible; the response is logged in every case.
 */
public final class GoogleNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final BaseAdActivity host;
    public final int kind;

    public GoogleNativeAdListener(BaseAdActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // When adEnabled is true or the frame is no longer visible, nothing is shown, but the
        // response is still logged below.
        if (!host.adEnabled && host.adVisible) {
            host.adFrame.setVisibility(View.VISIBLE);
            if (kind == 0) {
                BigGoogleBinding binding = host.bigGoogleBinding;
                NativeAdView adView = binding.adView;
                // Asset views are registered before fill calls setNativeAd, so the SDK can attach
                // click and impression tracking to them.
                adView.setMediaView(binding.mediaView);
                adView.setHeadlineView(binding.title);
                adView.setBodyView(binding.body);
                adView.setIconView(binding.iconView);
                adView.setCallToActionView(binding.cta);
                // Only the big layout gets body text and media here; the small one shows just
                // headline, icon and button.
                binding.body.setText(ad.getBody());
                fill(adView, binding.title, binding.cta, binding.iconView, ad);
            } else {
                NativeAdSmallBinding binding = host.smallGoogleBinding;
                // The small binding's fields are cast to their widget types, so a layout whose
                // root is not a NativeAdView throws ClassCastException.
                NativeAdView adView = (NativeAdView) binding.adLayout;
                adView.setHeadlineView(binding.title);
                adView.setIconView(binding.iconView);
                adView.setCallToActionView(binding.cta);
                fill(adView, (MaterialTextView) binding.title, (MaterialButton) binding.cta, (ImageView) binding.iconView, ad);
            }
            host.dismissWaitDialog();
        }
        host.logEvent("Google", "Native", "response", "true");
    }

    /**
     * Fills the assets both layouts share and attaches the ad last, after the caller has
     * registered the views.
     */
    private static void fill(NativeAdView adView, MaterialTextView title, MaterialButton cta, ImageView icon, NativeAd ad) {
        title.setText(ad.getHeadline());
        cta.setText(ad.getCallToAction());
        // parseColor throws IllegalArgumentException if the configured button colour is not a
        // valid colour string.
        cta.setBackgroundColor(Color.parseColor(AdConfig.buttonColor()));
        // With no icon in the ad, the image view keeps whatever it showed before.
        if (ad.getIcon() != null) icon.setImageDrawable(ad.getIcon().getDrawable());
        adView.setNativeAd(ad);
    }
}
