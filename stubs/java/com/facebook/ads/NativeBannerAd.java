/* Stand-in for Meta Audience Network (not the real SDK): the native banner ad (icon, no media). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        iconView.show(this);
        register(view, clickableViews);
    }
}
