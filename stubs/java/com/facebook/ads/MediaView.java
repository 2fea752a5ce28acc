/* Stand-in for Meta Audience Network (not the real SDK): the view a native ad's media or icon goes in; a shown ad fills it with a plain colour block. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(NativeAdBase ad) {
        setBackgroundColor(Color.rgb(66, 103, 178));
        setContentDescription(ad.getPlacementId());
    }
}
