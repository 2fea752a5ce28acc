/* Stand-in for Google Mobile Ads internals (not the real SDK): the rewarded ad creator of the ads module. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbwi {
    private zzbwi() {
    }

    /** The rewarded ad for a unit; the app carries no ads module, so none is made (null). */
    public static Object zza(Context context, String adUnitId, zzbof adapters) {
        return null;
    }
}
