/*
 * Stand-in for Google Mobile Ads (not the real SDK): a loaded native ad whose assets are plain
 * texts made from its unit id.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String unitId;

    public NativeAd(String unitId) {
        this.unitId = unitId;
    }

    public String getHeadline() {
        return "Ad " + unitId;
    }

    public String getBody() {
        return "Native ad from unit " + unitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image();
    }

    /** Releases the ad; this stand-in holds nothing that needs releasing. */
    public void destroy() {
    }

    /** A solid square icon. */
    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(255, 152, 0));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
