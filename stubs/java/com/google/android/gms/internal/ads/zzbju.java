/* Stand-in for Google Mobile Ads internals (not the real SDK): turns a creator's binder into its interface. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbju {
    private zzbju() {
    }

    /** The interface over the binder; the stand-in's interface only gives the binder back. Null for null. */
    public static IInterface zzb(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
