/* Stand-in for Meta Audience Network (not the real SDK): a native ad whose assets are plain texts made from its placement id. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase extends AdUnit<NativeAdListener> {
    protected final Context context;
    private View registeredView;

    NativeAdBase(Context context, String placementId) {
        super(placementId);
        this.context = context;
    }

    public String getAdvertiserName() {
        return isAdLoaded() ? "Advertiser " + placementId : null;
    }

    public String getAdBodyText() {
        return isAdLoaded() ? "Native ad from " + placementId : null;
    }

    public String getAdSocialContext() {
        return isAdLoaded() ? "Sponsored content" : null;
    }

    public String getAdCallToAction() {
        return isAdLoaded() ? "Learn more" : null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Makes the clickable views report clicks to the listener. */
    void register(View view, List<View> clickableViews) {
        registeredView = view;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
        }
        // Reports the impression at once; the SDK waits for the view on screen.
        listener.onLoggingImpression(this);
    }

    public View getRegisteredView() {
        return registeredView;
    }
}
