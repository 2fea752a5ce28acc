/*
 * Shared by the ad stand-ins (Google Mobile Ads, Meta Audience Network), not a real SDK: decides
 * whether a load succeeds from the unit id it is given, so a config chooses, and answers on the
 * main looper as the SDKs do.
 */
package adstub;

import android.os.Handler;
import android.os.Looper;

public final class AdUnits {
    /** A unit id that starts with this (after trimming) fails to load with "no fill". */
    public static final String FAILING_PREFIX = "fail";
    public static final int NO_FILL = 3;

    private AdUnits() {
    }

    public static boolean fills(String unitId) {
        return unitId != null && !unitId.trim().isEmpty() && !unitId.trim().startsWith(FAILING_PREFIX);
    }

    /** Posts loaded or failed on the main looper, as the unit id decides. */
    public static void answer(String unitId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(fills(unitId) ? loaded : failed);
    }

    public static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
