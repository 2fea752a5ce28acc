/* Stand-in for Google Mobile Ads internals (not the real SDK): banner sizes. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import unnamed.AdSizeType;

public final class zzbzt {
    private zzbzt() {
    }

    /** The banner size for a width in dp, at least the given height; the last argument is the orientation. */
    public static AdSizeType zzc(Context context, int widthDp, int minHeightDp, int orientation) {
        return new AdSizeType(widthDp, Math.max(minHeightDp, widthDp * 50 / 320));
    }
}
