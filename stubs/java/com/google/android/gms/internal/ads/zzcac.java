/* Stand-in for Google Mobile Ads internals (not the real SDK): turns a value into another. */
package com.google.android.gms.internal.ads;

public interface zzcac {
    Object zza(Object value);
}
