/*
 * Stand-in for Google Mobile Ads (not the real SDK): the full-screen (interstitial) ad. load()
 * answers on the main looper, loaded or failed as the unit id decides (adstub.AdUnits).
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adstub.AdUnits;

public final class FullAdLoader extends FullScreenContentAd {
    private FullAdLoader(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, OpenAdLoadCallback loadCallback) {
        // No null or main-thread checks, unlike the SDK.
        AdUnits.answer(unitId, () -> loadCallback.onAdLoaded(new FullAdLoader(unitId)),
                () -> loadCallback.onAdFailedToLoad(new AdLoadError(AdUnits.NO_FILL, "No fill")));
    }
}
