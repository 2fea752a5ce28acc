/* Stand-in for Google Mobile Ads internals (not the real SDK): the SDK's log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcaa {
    private static final String TAG = "Ads";

    private zzcaa() {
    }

    public static void zzh(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
