/* Stand-in for Google Mobile Ads internals (not the real SDK): carries a native ad listener to the loader. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbrr {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbrr(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
