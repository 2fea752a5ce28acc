/* Stand-in for Google Mobile Ads internals (not the real SDK): an ad request's signals, ready to be sent. */
package com.google.android.gms.internal.ads;

public final class zzaqx {
    public final zzaqw zza;

    public zzaqx(zzaqw signals) {
        this.zza = signals;
    }
}
