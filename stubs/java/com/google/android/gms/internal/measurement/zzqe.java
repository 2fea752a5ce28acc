/* Stand-in for Google Analytics for Firebase measurement internals (not the real SDK): a measurement flag. */
package com.google.android.gms.internal.measurement;

public final class zzqe {
    private zzqe() {
    }

    /** The flag's value; no flags are served to this app, so it is unset (null). */
    public static Object zzy() {
        return null;
    }
}
