/* Stand-in for Google Mobile Ads internals (not the real SDK): the signals of an ad request; the stand-in collects none. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzaqw {
    private zzaqw() {
    }

    /** The signals for an SDK version and a context. */
    public static zzaqw zzt(String version, Context context, boolean z) {
        return new zzaqw();
    }
}
