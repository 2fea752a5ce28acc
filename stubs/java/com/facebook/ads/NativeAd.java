/* Stand-in for Meta Audience Network (not the real SDK): the native ad with media. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        mediaView.show(this);
        iconView.show(this);
        register(view, clickableViews);
    }
}
