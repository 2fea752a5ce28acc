/* Stand-in for Google Mobile Ads internals (not the real SDK): the default adapter creator; it mediates nothing. */
package com.google.android.gms.internal.ads;

public class zzboc extends zzbof {
}
