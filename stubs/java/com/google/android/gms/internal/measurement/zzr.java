/* Stand-in for Google Analytics for Firebase measurement internals (not the real SDK): a payload made ready for the measurement service. */
package com.google.android.gms.internal.measurement;

public final class zzr {
    public final Object zza;

    public zzr(Object payload) {
        this.zza = payload;
    }
}
