/* Stand-in for Google Mobile Ads internals (not the real SDK): a mediation adapter creator. */
package com.google.android.gms.internal.ads;

public class zzbof {
}
